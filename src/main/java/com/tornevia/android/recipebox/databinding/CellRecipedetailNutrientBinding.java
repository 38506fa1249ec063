/*
 * Holds direct references to the views of the cell_recipedetail_nutrient layout: a name text, a
 * button, five LinearLayouts and four label/value TextView pairs. Callers either call inflate,
 * which builds the view tree from the layout and passes its root to bind, or call bind on a root
 * they already have. bind finds each required child by id and either returns a binding holding all
 * of them or throws, naming the first one absent. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was made from.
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

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class CellRecipedetailNutrientBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonView;

  /**
   * This and the other child fields are found by id among the root's descendants, not on the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutCal;

  @NonNull
  public final LinearLayout layoutCarb;

  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final LinearLayout layoutFat;

  @NonNull
  public final LinearLayout layoutProtein;

  @NonNull
  public final TextView textCalLabel;

  @NonNull
  public final TextView textCalValue;

  @NonNull
  public final TextView textCarbLabel;

  @NonNull
  public final TextView textCarbValue;

  @NonNull
  public final TextView textFatLabel;

  @NonNull
  public final TextView textFatValue;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProteinLabel;

  @NonNull
  public final TextView textProteinValue;

  /**
   * Only stores the views, since all lookups and null checks happen in bind before this runs; the
   * arguments follow the alphabetical order of their ids.
   */
  private CellRecipedetailNutrientBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonView, @NonNull LinearLayout layoutCal, @NonNull LinearLayout layoutCarb,
      @NonNull LinearLayout layoutChart, @NonNull LinearLayout layoutFat,
      @NonNull LinearLayout layoutProtein, @NonNull TextView textCalLabel,
      @NonNull TextView textCalValue, @NonNull TextView textCarbLabel,
      @NonNull TextView textCarbValue, @NonNull TextView textFatLabel,
      @NonNull TextView textFatValue, @NonNull TextView textName, @NonNull TextView textProteinLabel,
      @NonNull TextView textProteinValue) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.layoutCal = layoutCal;
    this.layoutCarb = layoutCarb;
    this.layoutChart = layoutChart;
    this.layoutFat = layoutFat;
    this.layoutProtein = layoutProtein;
    this.textCalLabel = textCalLabel;
    this.textCalValue = textCalValue;
    this.textCarbLabel = textCarbLabel;
    this.textCarbValue = textCarbValue;
    this.textFatLabel = textFatLabel;
    this.textFatValue = textFatValue;
    this.textName = textName;
    this.textProteinLabel = textProteinLabel;
    this.textProteinValue = textProteinValue;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static CellRecipedetailNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches. Inflating detached keeps root pointing at the layout's own
    // root for bind, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cell_recipedetail_nutrient, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailNutrientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the throw. Each break follows
    // an assignment to id, so id is always set when the exception is built.
    missingId: {
      // Lookups run in alphabetical id order, so if layout_fat and text_name are both absent,
      // layout_fat is the one reported.
      id = R.id.button_view;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.layout_cal;
      LinearLayout layoutCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCal == null) {
        break missingId;
      }

      id = R.id.layout_carb;
      LinearLayout layoutCarb = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarb == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      LinearLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_fat;
      LinearLayout layoutFat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFat == null) {
        break missingId;
      }

      id = R.id.layout_protein;
      LinearLayout layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }

      id = R.id.text_cal_label;
      TextView textCalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCalLabel == null) {
        break missingId;
      }

      id = R.id.text_cal_value;
      TextView textCalValue = ViewBindings.findChildViewById(rootView, id);
      if (textCalValue == null) {
        break missingId;
      }

      id = R.id.text_carb_label;
      TextView textCarbLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCarbLabel == null) {
        break missingId;
      }

      id = R.id.text_carb_value;
      TextView textCarbValue = ViewBindings.findChildViewById(rootView, id);
      if (textCarbValue == null) {
        break missingId;
      }

      id = R.id.text_fat_label;
      TextView textFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFatLabel == null) {
        break missingId;
      }

      id = R.id.text_fat_value;
      TextView textFatValue = ViewBindings.findChildViewById(rootView, id);
      if (textFatValue == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_protein_label;
      TextView textProteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProteinLabel == null) {
        break missingId;
      }

      id = R.id.text_protein_value;
      TextView textProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (textProteinValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view exception.
      return new CellRecipedetailNutrientBinding((ConstraintLayout) rootView, buttonView, layoutCal,
          layoutCarb, layoutChart, layoutFat, layoutProtein, textCalLabel, textCalValue,
          textCarbLabel, textCarbValue, textFatLabel, textFatValue, textName, textProteinLabel,
          textProteinValue);
    }
    // Gives the full resource name, so a missing text_name is reported as "Missing required view
    // with ID: com.tornevia.android.recipebox:id/text_name".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. It either returns a complete binding or throws this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
