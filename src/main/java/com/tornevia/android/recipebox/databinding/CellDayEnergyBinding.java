/*
 * Binds a layout whose FrameLayout root holds six TextViews, each exposed as a public field. bind
 * looks the views up by id in a fixed order and creates the binding only when every one is found.
 * If one is missing, it throws a NullPointerException naming the first id it could not find.
 * Callers get the binding from inflate, or from bind with a view they already have, and then work
 * with the TextViews directly.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellDayEnergyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each TextView field refers to a view inside the root, so anything set on it shows in the
   * inflated layout returned by getRoot.
   */
  @NonNull
  public final TextView bmrValue;

  @NonNull
  public final TextView gapValue;

  @NonNull
  public final TextView recipeValue;

  @NonNull
  public final TextView recommendValue;

  @NonNull
  public final TextView textGap;

  @NonNull
  public final TextView textUnit;

  private CellDayEnergyBinding(@NonNull FrameLayout rootView, @NonNull TextView bmrValue,
      @NonNull TextView gapValue, @NonNull TextView recipeValue, @NonNull TextView recommendValue,
      @NonNull TextView textGap, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.bmrValue = bmrValue;
    this.gapValue = gapValue;
    this.recipeValue = recipeValue;
    this.recommendValue = recommendValue;
    this.textGap = textGap;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_day_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayEnergyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides what gets reported: with recipe_value and text_unit both absent,
    // the search breaks at recipe_value and text_unit is never looked up.
    missingId: {
      id = R.id.bmr_value;
      TextView bmrValue = ViewBindings.findChildViewById(rootView, id);
      if (bmrValue == null) {
        break missingId;
      }

      id = R.id.gap_value;
      TextView gapValue = ViewBindings.findChildViewById(rootView, id);
      if (gapValue == null) {
        break missingId;
      }

      id = R.id.recipe_value;
      TextView recipeValue = ViewBindings.findChildViewById(rootView, id);
      if (recipeValue == null) {
        break missingId;
      }

      id = R.id.recommend_value;
      TextView recommendValue = ViewBindings.findChildViewById(rootView, id);
      if (recommendValue == null) {
        break missingId;
      }

      id = R.id.text_gap;
      TextView textGap = ViewBindings.findChildViewById(rootView, id);
      if (textGap == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // All six views are non-null at this point; the root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new CellDayEnergyBinding((FrameLayout) rootView, bmrValue, gapValue, recipeValue,
          recommendValue, textGap, textUnit);
    }
    // Only reached by a break, so id holds the first missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
