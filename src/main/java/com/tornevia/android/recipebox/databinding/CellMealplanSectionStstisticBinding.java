/*
 * Holds typed references to the views of the cell_mealplan_section_ststistic layout: four cards,
 * four pie charts, four value texts and four percent texts. Either inflate overload inflates the
 * layout and hands the root to bind. bind can also be called on a view that is already inflated.
 * It looks up every id in a fixed order and only then builds the instance through the private
 * constructor. All fields are final and set once, so a binding always points at the view tree it
 * was built from. A missing view stops bind with a NullPointerException that names the first
 * absent id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellMealplanSectionStstisticBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are never null once construction finishes, because bind throws before
   * the constructor runs if any lookup fails.
   */
  @NonNull
  public final MaterialCardView cardCarb;

  @NonNull
  public final MaterialCardView cardEnergy;

  @NonNull
  public final MaterialCardView cardFat;

  @NonNull
  public final MaterialCardView cardProtein;

  @NonNull
  public final PieChart chartCarb;

  @NonNull
  public final PieChart chartEnergy;

  @NonNull
  public final PieChart chartFat;

  @NonNull
  public final PieChart chartProtein;

  @NonNull
  public final TextView textCarb;

  @NonNull
  public final TextView textCarbPercent;

  @NonNull
  public final TextView textEnergy;

  @NonNull
  public final TextView textEnergyPercent;

  @NonNull
  public final TextView textFat;

  @NonNull
  public final TextView textFatPercent;

  @NonNull
  public final TextView textProtein;

  @NonNull
  public final TextView textProteinPercent;

  /**
   * Private, so instances come only from bind, after all sixteen views have been found. The
   * parameters must keep the order bind passes them. Many share a type, so swapping two of them
   * would still compile but would wire fields to the wrong views.
   */
  private CellMealplanSectionStstisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardCarb, @NonNull MaterialCardView cardEnergy,
      @NonNull MaterialCardView cardFat, @NonNull MaterialCardView cardProtein,
      @NonNull PieChart chartCarb, @NonNull PieChart chartEnergy, @NonNull PieChart chartFat,
      @NonNull PieChart chartProtein, @NonNull TextView textCarb,
      @NonNull TextView textCarbPercent, @NonNull TextView textEnergy,
      @NonNull TextView textEnergyPercent, @NonNull TextView textFat,
      @NonNull TextView textFatPercent, @NonNull TextView textProtein,
      @NonNull TextView textProteinPercent) {
    this.rootView = rootView;
    this.cardCarb = cardCarb;
    this.cardEnergy = cardEnergy;
    this.cardFat = cardFat;
    this.cardProtein = cardProtein;
    this.chartCarb = chartCarb;
    this.chartEnergy = chartEnergy;
    this.chartFat = chartFat;
    this.chartProtein = chartProtein;
    this.textCarb = textCarb;
    this.textCarbPercent = textCarbPercent;
    this.textEnergy = textEnergy;
    this.textEnergyPercent = textEnergyPercent;
    this.textFat = textFat;
    this.textFatPercent = textFatPercent;
    this.textProtein = textProtein;
    this.textProteinPercent = textProteinPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMealplanSectionStstisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMealplanSectionStstisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.cell_mealplan_section_ststistic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMealplanSectionStstisticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out skips every later lookup. For example, if card_carb is found but card_energy is
    // not, id is left as R.id.card_energy and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.card_carb;
      // The generic result is cast on assignment. A view of another class under this id fails with
      // ClassCastException rather than reaching the field.
      MaterialCardView cardCarb = ViewBindings.findChildViewById(rootView, id);
      if (cardCarb == null) {
        break missingId;
      }

      id = R.id.card_energy;
      MaterialCardView cardEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cardEnergy == null) {
        break missingId;
      }

      id = R.id.card_fat;
      MaterialCardView cardFat = ViewBindings.findChildViewById(rootView, id);
      if (cardFat == null) {
        break missingId;
      }

      id = R.id.card_protein;
      MaterialCardView cardProtein = ViewBindings.findChildViewById(rootView, id);
      if (cardProtein == null) {
        break missingId;
      }

      id = R.id.chart_carb;
      PieChart chartCarb = ViewBindings.findChildViewById(rootView, id);
      if (chartCarb == null) {
        break missingId;
      }

      id = R.id.chart_energy;
      PieChart chartEnergy = ViewBindings.findChildViewById(rootView, id);
      if (chartEnergy == null) {
        break missingId;
      }

      id = R.id.chart_fat;
      PieChart chartFat = ViewBindings.findChildViewById(rootView, id);
      if (chartFat == null) {
        break missingId;
      }

      id = R.id.chart_protein;
      PieChart chartProtein = ViewBindings.findChildViewById(rootView, id);
      if (chartProtein == null) {
        break missingId;
      }

      id = R.id.text_carb;
      TextView textCarb = ViewBindings.findChildViewById(rootView, id);
      if (textCarb == null) {
        break missingId;
      }

      id = R.id.text_carb_percent;
      TextView textCarbPercent = ViewBindings.findChildViewById(rootView, id);
      if (textCarbPercent == null) {
        break missingId;
      }

      id = R.id.text_energy;
      TextView textEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textEnergy == null) {
        break missingId;
      }

      id = R.id.text_energy_percent;
      TextView textEnergyPercent = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyPercent == null) {
        break missingId;
      }

      id = R.id.text_fat;
      TextView textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.text_fat_percent;
      TextView textFatPercent = ViewBindings.findChildViewById(rootView, id);
      if (textFatPercent == null) {
        break missingId;
      }

      id = R.id.text_protein;
      TextView textProtein = ViewBindings.findChildViewById(rootView, id);
      if (textProtein == null) {
        break missingId;
      }

      id = R.id.text_protein_percent;
      TextView textProteinPercent = ViewBindings.findChildViewById(rootView, id);
      if (textProteinPercent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellMealplanSectionStstisticBinding((ConstraintLayout) rootView, cardCarb,
          cardEnergy, cardFat, cardProtein, chartCarb, chartEnergy, chartFat, chartProtein,
          textCarb, textCarbPercent, textEnergy, textEnergyPercent, textFat, textFatPercent,
          textProtein, textProteinPercent);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
