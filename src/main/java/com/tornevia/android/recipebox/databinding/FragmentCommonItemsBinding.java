/*
 * Binds the fragment_common_items layout under a CoordinatorLayout root. Calls to inflate produce
 * the tree and can add it to a parent before passing it to bind. bind looks up five child views in
 * a fixed order. It builds the binding only if all five exist, and otherwise throws, naming the
 * first one missing.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

/**
 * Binds the common items screen: the category chips, the pull-to-refresh list and the add button.
 */
public final class FragmentCommonItemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  /**
   * sortAll is looked up as a separate field, so it is reachable without searching chipGroup's
   * children at run time.
   */
  @NonNull
  public final Chip sortAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private and called only after bind found every view, so no field here can be null.
   */
  private FragmentCommonItemsBinding(@NonNull CoordinatorLayout rootView, @NonNull ChipGroup chipGroup, @NonNull FloatingActionButton floatingButton, @NonNull EpoxyRecyclerView list, @NonNull Chip sortAll, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.floatingButton = floatingButton;
    this.list = list;
    this.sortAll = sortAll;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters from the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching, when requested, is one explicit addView; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_common_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is chip_group, floating_button, list, sort_all, swipe_refresh; with chip_group and
      // list both absent the message names chip_group.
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

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sort_all;
      // Assigned to Chip without a type check, so a view with this id of another class throws
      // ClassCastException instead of the missing-id error.
      Chip sortAll = ViewBindings.findChildViewById(rootView, id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the root cast to CoordinatorLayout is the
      // remaining check on the layout.
      return new FragmentCommonItemsBinding((CoordinatorLayout) rootView, chipGroup, floatingButton, list, sortAll, swipeRefresh);
    }
    // Converts the id left by the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
