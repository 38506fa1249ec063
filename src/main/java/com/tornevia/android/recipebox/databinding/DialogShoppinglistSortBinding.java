/*
 * Binds the two radio rows, sort_category and sort_recipe, of the dialog_shoppinglist_sort layout
 * to fields. The inflate overloads load the layout and call bind, which looks up both rows by ID
 * and constructs the instance only when both are present. The first ID not found is reported
 * through a NullPointerException carrying its resource name.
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

import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ActionSheetRadioRow;

public final class DialogShoppinglistSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRadioRow sortCategory;

  @NonNull
  public final ActionSheetRadioRow sortRecipe;

  private DialogShoppinglistSortBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRadioRow sortCategory, @NonNull ActionSheetRadioRow sortRecipe) {
    this.rootView = rootView;
    this.sortCategory = sortCategory;
    this.sortRecipe = sortRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppinglistSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppinglistSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent yields matching layout params, while the false flag leaves attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_shoppinglist_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppinglistSortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order category then recipe; the first miss jumps to the throw with id set
    // to that ID.
    missingId: {
      id = R.id.sort_category;
      // The view must be an ActionSheetRadioRow; a view of another class with this ID throws
      // ClassCastException here.
      ActionSheetRadioRow sortCategory = ViewBindings.findChildViewById(rootView, id);
      if (sortCategory == null) {
        break missingId;
      }

      id = R.id.sort_recipe;
      ActionSheetRadioRow sortRecipe = ViewBindings.findChildViewById(rootView, id);
      if (sortRecipe == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and only works when the root is a LinearLayout.
      return new DialogShoppinglistSortBinding((LinearLayout) rootView, sortCategory, sortRecipe);
    }
    // For example, with sort_category missing, bind stops at the first lookup and never checks
    // sort_recipe, so only sort_category is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
