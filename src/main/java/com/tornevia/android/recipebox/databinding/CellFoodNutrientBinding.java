/*
 * Binds the cell_food_nutrient layout, a LinearLayout root with a label text view and a value text
 * view. Both inflate overloads end in bind, which looks up text_label and then text_value and
 * constructs the binding only when both are found. A missing one produces a NullPointerException
 * naming its resource.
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

public final class CellFoodNutrientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  private CellFoodNutrientBinding(@NonNull LinearLayout rootView, @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the returned view is always detached at this
    // point.
    View root = inflater.inflate(R.layout.cell_food_nutrient, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodNutrientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The current id is recorded before each search so that the shared throw after the block
      // reports the right view; with text_label present and text_value absent, the message names
      // text_value.
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new CellFoodNutrientBinding((LinearLayout) rootView, textLabel, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
