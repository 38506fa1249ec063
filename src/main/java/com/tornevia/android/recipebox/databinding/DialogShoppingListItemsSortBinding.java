/*
 * Binds the shopping-list item sort dialog layout, exposing two FrameLayout action rows and two
 * MaterialRadioButton choices under category and recipe ids. Both inflate overloads end in bind,
 * which finds each of the four children or throws, naming the first one missing.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tornevia.android.recipebox.R;

public final class DialogShoppingListItemsSortBinding implements ViewBinding {
  /**
   * Root of the dialog tree. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionCategory;

  @NonNull
  public final FrameLayout actionRecipe;

  @NonNull
  public final MaterialRadioButton radioCategory;

  @NonNull
  public final MaterialRadioButton radioRecipe;

  /**
   * Private, so a binding only exists after bind has found all four views.
   */
  private DialogShoppingListItemsSortBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionCategory, @NonNull FrameLayout actionRecipe,
      @NonNull MaterialRadioButton radioCategory, @NonNull MaterialRadioButton radioRecipe) {
    this.rootView = rootView;
    this.actionCategory = actionCategory;
    this.actionRecipe = actionRecipe;
    this.radioCategory = radioCategory;
    this.radioRecipe = radioRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListItemsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListItemsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater compute layout params. Attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shopping_list_items_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListItemsSortBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A null lookup breaks to the throw after the block. The order action_category, action_recipe,
    // radio_category, radio_recipe decides which id the message names when more than one is
    // missing.
    missingId: {
      id = R.id.action_category;
      FrameLayout actionCategory = ViewBindings.findChildViewById(rootView, id);
      if (actionCategory == null) {
        break missingId;
      }

      id = R.id.action_recipe;
      FrameLayout actionRecipe = ViewBindings.findChildViewById(rootView, id);
      if (actionRecipe == null) {
        break missingId;
      }

      id = R.id.radio_category;
      MaterialRadioButton radioCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioCategory == null) {
        break missingId;
      }

      id = R.id.radio_recipe;
      MaterialRadioButton radioRecipe = ViewBindings.findChildViewById(rootView, id);
      if (radioRecipe == null) {
        break missingId;
      }

      return new DialogShoppingListItemsSortBinding((LinearLayout) rootView, actionCategory,
          actionRecipe, radioCategory, radioRecipe);
    }
    // Resolves the id stored by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
