/*
 * Binds the recipe nutrient dialog layout, a LinearLayout root whose views include a
 * MaterialToolbar, an AppBarLayout and an EpoxyRecyclerView. Both inflate overloads end in bind,
 * which finds the three views by ID in the order appBar, epoxy, layoutAppBar and throws for the
 * first one not present. The class keeps only the root and these references.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;

public final class DialogRecipeNutrientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final AppBarLayout layoutAppBar;

  private DialogRecipeNutrientBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull EpoxyRecyclerView epoxy,
      @NonNull AppBarLayout layoutAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.epoxy = epoxy;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this layout's root; with true it would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_recipe_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeNutrientBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The lookup runs over the root's children and their subtrees, not the root view itself.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      return new DialogRecipeNutrientBinding((LinearLayout) rootView, appBar, epoxy, layoutAppBar);
    }
    // Reached only after a break, with id naming the view that was missing, for example
    // layout_app_bar when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
