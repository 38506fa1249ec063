/*
 * Binds the cell_recipedetail_ingredient layout, a LinearLayout with name and quantity text views.
 * inflate builds the tree and delegates to bind. bind resolves both children and either returns a
 * binding or throws when either child is absent.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipedetailIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuantity;

  private CellRecipedetailIngredientBinding(@NonNull LinearLayout rootView, @NonNull TextView textName, @NonNull TextView textQuantity) {
    this.rootView = rootView;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller can add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recipedetail_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailIngredientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // text_name is checked before text_quantity, so if both are missing the error names text_name,
    // and text_quantity is never searched.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new CellRecipedetailIngredientBinding((LinearLayout) rootView, textName, textQuantity);
    }
    // The message is the fixed prefix followed by the resource name. For example, a missing
    // quantity view gives a message that ends with the text_quantity entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
