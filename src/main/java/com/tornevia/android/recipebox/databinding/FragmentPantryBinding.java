/*
 * Gives typed access to the views of the fragment_pantry layout: a ChipGroup, three Chips, a
 * HorizontalScrollView, an EpoxyRecyclerView, a SwipeRefreshLayout and a FloatingActionButton.
 * inflate builds the tree and hands it to bind. bind looks up all eight views in a fixed order and
 * throws at the first missing ID; otherwise it wraps them with the ConstraintLayout root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

public final class FragmentPantryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final HorizontalScrollView layoutHead;

  /**
   * The element with ID list must be an EpoxyRecyclerView or a subclass of it, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final Chip sortAll;

  @NonNull
  public final Chip sortExpires;

  @NonNull
  public final Chip sortToday;

  /**
   * swipeRefresh is found as a descendant of the root, not as the root, because findChildViewById
   * searches only below the view it is given.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * sortAll, sortExpires and sortToday share the Chip type, so their order here must match bind's
   * call, since a swap would still compile.
   */
  private FragmentPantryBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull FloatingActionButton floatingButton, @NonNull HorizontalScrollView layoutHead,
      @NonNull EpoxyRecyclerView list, @NonNull Chip sortAll, @NonNull Chip sortExpires,
      @NonNull Chip sortToday, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.floatingButton = floatingButton;
    this.layoutHead = layoutHead;
    this.list = list;
    this.sortAll = sortAll;
    this.sortExpires = sortExpires;
    this.sortToday = sortToday;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPantryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPantryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pantry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPantryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found, and
    // later views are not checked.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.layout_head;
      HorizontalScrollView layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sort_all;
      Chip sortAll = ViewBindings.findChildViewById(rootView, id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.sort_expires;
      Chip sortExpires = ViewBindings.findChildViewById(rootView, id);
      if (sortExpires == null) {
        break missingId;
      }

      id = R.id.sort_today;
      Chip sortToday = ViewBindings.findChildViewById(rootView, id);
      if (sortToday == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new FragmentPantryBinding((ConstraintLayout) rootView, chipGroup, floatingButton,
          layoutHead, list, sortAll, sortExpires, sortToday, swipeRefresh);
    }
    // Converts the failing numeric ID to its resource name, so the NullPointerException message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
