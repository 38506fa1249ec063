/*
 * Turns the cell_recipe_nutrient layout into an object with fields for carb, energy, fat and
 * protein value text views, a header text, and a button. inflate builds the view tree and passes
 * it to bind, which resolves all six children in alphabetical order of their field names before
 * constructing the binding. A layout that lacks any of them fails at bind time with an exception
 * naming the first missing ID.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipeNutrientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four value fields are plain TextViews; whatever text they show is set by callers.
   */
  @NonNull
  public final TextView carbValue;

  @NonNull
  public final TextView energyValue;

  @NonNull
  public final TextView fatValue;

  /**
   * Typed as Button, so the view under more_action must be a Button or a subclass of it.
   */
  @NonNull
  public final Button moreAction;

  @NonNull
  public final TextView proteinValue;

  @NonNull
  public final TextView textViewHeader;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private CellRecipeNutrientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carbValue, @NonNull TextView energyValue, @NonNull TextView fatValue,
      @NonNull Button moreAction, @NonNull TextView proteinValue,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.carbValue = carbValue;
    this.energyValue = energyValue;
    this.fatValue = fatValue;
    this.moreAction = moreAction;
    this.proteinValue = proteinValue;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.cell_recipe_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeNutrientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding the first
    // missing child. If energy_value is absent, for example, the block exits with id equal to
    // R.id.energy_value, and fat_value and the later IDs are never searched.
    missingId: {
      id = R.id.carb_value;
      TextView carbValue = ViewBindings.findChildViewById(rootView, id);
      if (carbValue == null) {
        break missingId;
      }

      id = R.id.energy_value;
      TextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      id = R.id.fat_value;
      TextView fatValue = ViewBindings.findChildViewById(rootView, id);
      if (fatValue == null) {
        break missingId;
      }

      id = R.id.more_action;
      Button moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.protein_value;
      TextView proteinValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinValue == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Casts the root, which requires the layout's top element to be a ConstraintLayout.
      return new CellRecipeNutrientBinding((ConstraintLayout) rootView, carbValue, energyValue,
          fatValue, moreAction, proteinValue, textViewHeader);
    }
    // Turns the ID into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
