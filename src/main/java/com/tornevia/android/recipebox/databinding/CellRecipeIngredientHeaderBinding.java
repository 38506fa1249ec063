/*
 * Turns the cell_recipe_ingredient_header layout into an object with fields for the add and minus
 * buttons, the servings container and its text, and a header text view. inflate builds the views
 * and calls bind, which finds the five children by ID in a fixed order and only then constructs
 * the binding. Callers attach listeners to buttonAdd and buttonMinus and write into the text
 * fields; the binding itself holds no state beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipeIngredientHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final LinearLayout layoutServing;

  @NonNull
  public final TextView textServings;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private, so every field is known to be non-null once an instance exists.
   */
  private CellRecipeIngredientHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAdd, @NonNull Button buttonMinus, @NonNull LinearLayout layoutServing,
      @NonNull TextView textServings, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonMinus = buttonMinus;
    this.layoutServing = layoutServing;
    this.textServings = textServings;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeIngredientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the view is attached only by addView below,
    // never by the inflater.
    View root = inflater.inflate(R.layout.cell_recipe_ingredient_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeIngredientHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it names the first
    // absent child. For example, if button_add and button_minus are found but layoutServing is
    // not, the block exits with id equal to R.id.layoutServing.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_minus;
      Button buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      // Lookups search the root's children only, so this container and the views inside it are all
      // reachable by their own IDs.
      id = R.id.layoutServing;
      LinearLayout layoutServing = ViewBindings.findChildViewById(rootView, id);
      if (layoutServing == null) {
        break missingId;
      }

      id = R.id.text_servings;
      TextView textServings = ViewBindings.findChildViewById(rootView, id);
      if (textServings == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root is cast here, so a top element that is not a ConstraintLayout throws
      // ClassCastException.
      return new CellRecipeIngredientHeaderBinding((ConstraintLayout) rootView, buttonAdd,
          buttonMinus, layoutServing, textServings, textViewHeader);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
