/*
 * Binds the cell_mealplan_ststistic layout to typed fields. These are two buttons, two cards, one
 * pie chart, three image views and two guidelines, plus label, layout, legend and text views for
 * energy and the three nutrients. inflate loads the layout, attaches it to a parent if asked, and
 * delegates to bind. bind resolves all twenty-seven ids in a fixed order and builds the instance
 * through the private constructor only after every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellMealplanStstisticBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so the layout must use one as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBmr;

  @NonNull
  public final Button buttonEditNutrient;

  @NonNull
  public final MaterialCardView cardChart;

  @NonNull
  public final MaterialCardView cardEnergy;

  /**
   * The single pie chart, which sits alongside the three form image views and six legend texts for
   * carb, fat and protein.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final ImageView formCarb;

  @NonNull
  public final ImageView formFat;

  @NonNull
  public final ImageView formProtein;

  /**
   * Guidelines are ConstraintLayout helpers that position other views rather than show content.
   * They are still bound like any other view, so the layout must keep both ids or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * The label, layout and text fields for actual, target and difference energy are separate
   * lookups, and bind needs every one of their ids to be present.
   */
  @NonNull
  public final TextView labelActualEnergy;

  @NonNull
  public final TextView labelEnergyDifference;

  @NonNull
  public final TextView labelTargetEnergy;

  @NonNull
  public final LinearLayout layoutActualEnergy;

  @NonNull
  public final LinearLayout layoutEnergyDifference;

  @NonNull
  public final LinearLayout layoutTargetEnergy;

  /**
   * Each nutrient has a legend text and a matching percent text. Both are required, so dropping
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextView legendCarb;

  @NonNull
  public final TextView legendCarbPercent;

  @NonNull
  public final TextView legendFat;

  @NonNull
  public final TextView legendFatPercent;

  @NonNull
  public final TextView legendProtein;

  @NonNull
  public final TextView legendProteinPercent;

  @NonNull
  public final TextView textActualEnergy;

  @NonNull
  public final TextView textEnergyDifference;

  @NonNull
  public final TextView textEnergyTitle;

  @NonNull
  public final TextView textTargetEnergy;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind. The twenty-eight parameters must stay in the order
   * bind passes them. Most are TextViews, so swapping two would compile but wire fields to the
   * wrong views.
   */
  private CellMealplanStstisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBmr, @NonNull Button buttonEditNutrient,
      @NonNull MaterialCardView cardChart, @NonNull MaterialCardView cardEnergy,
      @NonNull PieChart chart, @NonNull ImageView formCarb, @NonNull ImageView formFat,
      @NonNull ImageView formProtein, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEnd, @NonNull TextView labelActualEnergy,
      @NonNull TextView labelEnergyDifference, @NonNull TextView labelTargetEnergy,
      @NonNull LinearLayout layoutActualEnergy, @NonNull LinearLayout layoutEnergyDifference,
      @NonNull LinearLayout layoutTargetEnergy, @NonNull TextView legendCarb,
      @NonNull TextView legendCarbPercent, @NonNull TextView legendFat,
      @NonNull TextView legendFatPercent, @NonNull TextView legendProtein,
      @NonNull TextView legendProteinPercent, @NonNull TextView textActualEnergy,
      @NonNull TextView textEnergyDifference, @NonNull TextView textEnergyTitle,
      @NonNull TextView textTargetEnergy, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBmr = buttonBmr;
    this.buttonEditNutrient = buttonEditNutrient;
    this.cardChart = cardChart;
    this.cardEnergy = cardEnergy;
    this.chart = chart;
    this.formCarb = formCarb;
    this.formFat = formFat;
    this.formProtein = formProtein;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.labelActualEnergy = labelActualEnergy;
    this.labelEnergyDifference = labelEnergyDifference;
    this.labelTargetEnergy = labelTargetEnergy;
    this.layoutActualEnergy = layoutActualEnergy;
    this.layoutEnergyDifference = layoutEnergyDifference;
    this.layoutTargetEnergy = layoutTargetEnergy;
    this.legendCarb = legendCarb;
    this.legendCarbPercent = legendCarbPercent;
    this.legendFat = legendFat;
    this.legendFatPercent = legendFatPercent;
    this.legendProtein = legendProtein;
    this.legendProteinPercent = legendProteinPercent;
    this.textActualEnergy = textActualEnergy;
    this.textEnergyDifference = textEnergyDifference;
    this.textEnergyTitle = textEnergyTitle;
    this.textTargetEnergy = textTargetEnergy;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMealplanStstisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMealplanStstisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater derive the root's layout
    // params from parent. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.cell_mealplan_ststistic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMealplanStstisticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block early keeps id at the failing lookup and skips the rest. For example, if
    // every view up to chart is found but form_carb is absent, id is R.id.form_carb and the
    // remaining twenty-one lookups never run.
    missingId: {
      id = R.id.button_bmr;
      Button buttonBmr = ViewBindings.findChildViewById(rootView, id);
      if (buttonBmr == null) {
        break missingId;
      }

      id = R.id.button_edit_nutrient;
      Button buttonEditNutrient = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditNutrient == null) {
        break missingId;
      }

      id = R.id.card_chart;
      MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
      if (cardChart == null) {
        break missingId;
      }

      id = R.id.card_energy;
      MaterialCardView cardEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cardEnergy == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.form_carb;
      ImageView formCarb = ViewBindings.findChildViewById(rootView, id);
      if (formCarb == null) {
        break missingId;
      }

      id = R.id.form_fat;
      ImageView formFat = ViewBindings.findChildViewById(rootView, id);
      if (formFat == null) {
        break missingId;
      }

      id = R.id.form_protein;
      ImageView formProtein = ViewBindings.findChildViewById(rootView, id);
      if (formProtein == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic result is cast on assignment. A view of another class under guideline fails
      // with ClassCastException rather than reaching the field.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.label_actual_energy;
      TextView labelActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (labelActualEnergy == null) {
        break missingId;
      }

      id = R.id.label_energy_difference;
      TextView labelEnergyDifference = ViewBindings.findChildViewById(rootView, id);
      if (labelEnergyDifference == null) {
        break missingId;
      }

      id = R.id.label_target_energy;
      TextView labelTargetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (labelTargetEnergy == null) {
        break missingId;
      }

      id = R.id.layout_actual_energy;
      LinearLayout layoutActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualEnergy == null) {
        break missingId;
      }

      id = R.id.layout_energy_difference;
      LinearLayout layoutEnergyDifference = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergyDifference == null) {
        break missingId;
      }

      id = R.id.layout_target_energy;
      LinearLayout layoutTargetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetEnergy == null) {
        break missingId;
      }

      id = R.id.legend_carb;
      TextView legendCarb = ViewBindings.findChildViewById(rootView, id);
      if (legendCarb == null) {
        break missingId;
      }

      id = R.id.legend_carb_percent;
      TextView legendCarbPercent = ViewBindings.findChildViewById(rootView, id);
      if (legendCarbPercent == null) {
        break missingId;
      }

      id = R.id.legend_fat;
      TextView legendFat = ViewBindings.findChildViewById(rootView, id);
      if (legendFat == null) {
        break missingId;
      }

      id = R.id.legend_fat_percent;
      TextView legendFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (legendFatPercent == null) {
        break missingId;
      }

      id = R.id.legend_protein;
      TextView legendProtein = ViewBindings.findChildViewById(rootView, id);
      if (legendProtein == null) {
        break missingId;
      }

      id = R.id.legend_protein_percent;
      TextView legendProteinPercent = ViewBindings.findChildViewById(rootView, id);
      if (legendProteinPercent == null) {
        break missingId;
      }

      id = R.id.text_actual_energy;
      TextView textActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textActualEnergy == null) {
        break missingId;
      }

      id = R.id.text_energy_difference;
      TextView textEnergyDifference = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyDifference == null) {
        break missingId;
      }

      id = R.id.text_energy_title;
      TextView textEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyTitle == null) {
        break missingId;
      }

      id = R.id.text_target_energy;
      TextView textTargetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textTargetEnergy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CellMealplanStstisticBinding((ConstraintLayout) rootView, buttonBmr,
          buttonEditNutrient, cardChart, cardEnergy, chart, formCarb, formFat, formProtein,
          guideline, guidelineEnd, labelActualEnergy, labelEnergyDifference, labelTargetEnergy,
          layoutActualEnergy, layoutEnergyDifference, layoutTargetEnergy, legendCarb,
          legendCarbPercent, legendFat, legendFatPercent, legendProtein, legendProteinPercent,
          textActualEnergy, textEnergyDifference, textEnergyTitle, textTargetEnergy, textTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never get a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
