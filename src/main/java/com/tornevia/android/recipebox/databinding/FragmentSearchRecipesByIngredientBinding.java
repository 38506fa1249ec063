/*
 * Gives typed access to the views of the fragment_search_recipes_by_ingredient layout: two
 * Buttons, a ChipGroup, a HorizontalScrollView, a LinearLayout, a LinearProgressIndicator and an
 * EpoxyRecyclerView under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, and bind may also be called on a tree built elsewhere. bind resolves all seven views by id
 * in a fixed order. Any missing view stops the process with a NullPointerException naming its id,
 * so a binding that exists always has every reference set.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.recipebox.R;

/**
 * An instance cannot change: each field is final and is set once by the private constructor, which
 * bind calls only after all seven lookups succeed.
 */
public final class FragmentSearchRecipesByIngredientBinding implements ViewBinding {
  /**
   * This is exposed through getRoot. Its type ConstraintLayout depends on the cast in bind
   * holding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMode;

  @NonNull
  public final Button buttonNew;

  @NonNull
  public final ChipGroup chipgroupQuery;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final HorizontalScrollView scrollViewQuery;

  private FragmentSearchRecipesByIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMode, @NonNull Button buttonNew, @NonNull ChipGroup chipgroupQuery,
      @NonNull EpoxyRecyclerView epoxy, @NonNull LinearLayout layoutHead,
      @NonNull LinearProgressIndicator progress, @NonNull HorizontalScrollView scrollViewQuery) {
    this.rootView = rootView;
    this.buttonMode = buttonMode;
    this.buttonNew = buttonNew;
    this.chipgroupQuery = chipgroupQuery;
    this.epoxy = epoxy;
    this.layoutHead = layoutHead;
    this.progress = progress;
    this.scrollViewQuery = scrollViewQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipesByIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipesByIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs. If parent
    // were attached here, inflate would return parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_search_recipes_by_ingredient, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipesByIngredientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Seven lookups run in this order: button_mode, button_new, chipgroup_query, epoxy,
    // layout_head, progress, scroll_view_query. id is reassigned before each one, so the block
    // exits with id naming the earliest view that was not found.
    missingId: {
      id = R.id.button_mode;
      Button buttonMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonMode == null) {
        break missingId;
      }

      id = R.id.button_new;
      Button buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      // Example: if both Buttons are found but this lookup returns null, id stays
      // R.id.chipgroup_query, and the remaining four lookups are skipped.
      id = R.id.chipgroup_query;
      ChipGroup chipgroupQuery = ViewBindings.findChildViewById(rootView, id);
      if (chipgroupQuery == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view_query;
      HorizontalScrollView scrollViewQuery = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewQuery == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException even though every child view was found.
      return new FragmentSearchRecipesByIngredientBinding((ConstraintLayout) rootView, buttonMode,
          buttonNew, chipgroupQuery, epoxy, layoutHead, progress, scrollViewQuery);
    }
    // This is reached only by a break. getResourceName gives the id's package:type/entry form, so
    // the message ends in the missing view's id name, such as id/scroll_view_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
