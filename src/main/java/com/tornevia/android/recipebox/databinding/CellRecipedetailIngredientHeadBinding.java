/*
 * Binds the cell_recipedetail_ingredient_head layout, a LinearLayout with minus and plus buttons
 * and a count text view. The binding only resolves and holds these views. It sets no listeners and
 * keeps no count, so click handling and updates to the displayed value are left to the caller.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipedetailIngredientHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final Button buttonPlus;

  @NonNull
  public final TextView textCount;

  private CellRecipedetailIngredientHeadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMinus, @NonNull Button buttonPlus, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailIngredientHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailIngredientHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added at the end of parent's children here. With
    // false, attaching is left to the caller.
    View root = inflater.inflate(R.layout.cell_recipedetail_ingredient_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailIngredientHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is button_minus, button_plus, text_count. The first absent view ends the block,
    // and its id is the one reported.
    missingId: {
      id = R.id.button_minus;
      Button buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.button_plus;
      Button buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only after all three views exist, which matches the @NonNull fields.
      return new CellRecipedetailIngredientHeadBinding((LinearLayout) rootView, buttonMinus, buttonPlus, textCount);
    }
    // Raised as a NullPointerException carrying the resource name instead of returning null, so
    // callers need no null checks on the result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
