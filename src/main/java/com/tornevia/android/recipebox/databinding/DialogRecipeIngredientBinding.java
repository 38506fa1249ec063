/*
 * Binds the recipe ingredient dialog layout, a ConstraintLayout whose views include a ChipGroup, a
 * HorizontalScrollView, a LinearLayout header, a name TextView and an EpoxyRecyclerView. inflate
 * builds the tree and calls bind, which checks the five children in a fixed order and constructs
 * the binding only once all of them are found.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.tornevia.android.recipebox.R;

public final class DialogRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipgroupQuery;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final HorizontalScrollView scrollViewQuery;

  @NonNull
  public final TextView textName;

  private DialogRecipeIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipgroupQuery, @NonNull EpoxyRecyclerView epoxy,
      @NonNull LinearLayout layoutHead, @NonNull HorizontalScrollView scrollViewQuery,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.chipgroupQuery = chipgroupQuery;
    this.epoxy = epoxy;
    this.layoutHead = layoutHead;
    this.scrollViewQuery = scrollViewQuery;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without a container, so its own layout
   * attributes are not turned into LayoutParams, and it is never attached.
   */
  @NonNull
  public static DialogRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recipe_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeIngredientBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets each failed check jump straight to the error path below, skipping
    // the constructor; success leaves through the return inside it, so the code after the block
    // runs only on failure.
    missingId: {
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

      id = R.id.scroll_view_query;
      HorizontalScrollView scrollViewQuery = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewQuery == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Example: if scroll_view_query were absent, the first three lookups succeed, id is then set
      // to R.id.scroll_view_query, the null check breaks, and text_name is never looked up.
      return new DialogRecipeIngredientBinding((ConstraintLayout) rootView, chipgroupQuery, epoxy,
          layoutHead, scrollViewQuery, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
