/*
 * Binds the fragment_mealplan_data layout to seventeen typed child views plus the root
 * ConstraintLayout. The children are seven date controls (six Buttons and a
 * MaterialButtonToggleGroup), two MaterialCardViews, a BarChart and a LineChart, four TextViews, a
 * MaterialDivider and an InnerLoading. inflate creates the view tree and hands it to bind. bind
 * finds each child by id in alphabetical order of its id and throws at the first one missing, so a
 * binding exists only when all seventeen were found. The fields are final and public, and callers
 * read them directly.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.InnerLoading;

public final class FragmentMealplanDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDate;

  /**
   * Typed as MaterialButtonToggleGroup rather than Button, so a view with this id of any other
   * type fails the lookup's cast in bind.
   */
  @NonNull
  public final MaterialButtonToggleGroup buttonGroupDate;

  @NonNull
  public final Button buttonMonth;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final Button buttonToday;

  @NonNull
  public final Button buttonWeek;

  @NonNull
  public final MaterialCardView cardActualEnergy;

  @NonNull
  public final MaterialCardView cardEnergyGap;

  @NonNull
  public final BarChart chartActualEnergy;

  @NonNull
  public final LineChart chartEnergyGap;

  /**
   * The field name matches the id R.id.divier used in bind; renaming one without the other breaks
   * the lookup.
   */
  @NonNull
  public final MaterialDivider divier;

  @NonNull
  public final InnerLoading loading;

  @NonNull
  public final TextView textActualEnergy;

  @NonNull
  public final TextView textActualEnergyAvg;

  @NonNull
  public final TextView textEnergyGap;

  @NonNull
  public final TextView textEnergyGapAvg;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private FragmentMealplanDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDate, @NonNull MaterialButtonToggleGroup buttonGroupDate,
      @NonNull Button buttonMonth, @NonNull Button buttonNext, @NonNull Button buttonPrev,
      @NonNull Button buttonToday, @NonNull Button buttonWeek,
      @NonNull MaterialCardView cardActualEnergy, @NonNull MaterialCardView cardEnergyGap,
      @NonNull BarChart chartActualEnergy, @NonNull LineChart chartEnergyGap,
      @NonNull MaterialDivider divier, @NonNull InnerLoading loading,
      @NonNull TextView textActualEnergy, @NonNull TextView textActualEnergyAvg,
      @NonNull TextView textEnergyGap, @NonNull TextView textEnergyGapAvg) {
    this.rootView = rootView;
    this.buttonDate = buttonDate;
    this.buttonGroupDate = buttonGroupDate;
    this.buttonMonth = buttonMonth;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonToday = buttonToday;
    this.buttonWeek = buttonWeek;
    this.cardActualEnergy = cardActualEnergy;
    this.cardEnergyGap = cardEnergyGap;
    this.chartActualEnergy = chartActualEnergy;
    this.chartEnergyGap = chartEnergyGap;
    this.divier = divier;
    this.loading = loading;
    this.textActualEnergy = textActualEnergy;
    this.textActualEnergyAvg = textActualEnergyAvg;
    this.textEnergyGap = textEnergyGap;
    this.textEnergyGapAvg = textEnergyGapAvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentMealplanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealplanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout root, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_mealplan_data, parent, false);
    // This branch calls addView on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * or the root has the wrong type.
   */
  @NonNull
  public static FragmentMealplanDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported when several are missing. For example, if both
      // card_energy_gap (ninth) and loading (thirteenth) are absent, the break happens at
      // card_energy_gap, and loading is never searched.
      id = R.id.button_date;
      Button buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.button_group_date;
      MaterialButtonToggleGroup buttonGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupDate == null) {
        break missingId;
      }

      id = R.id.button_month;
      Button buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_today;
      Button buttonToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
        break missingId;
      }

      id = R.id.button_week;
      Button buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.card_actual_energy;
      MaterialCardView cardActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cardActualEnergy == null) {
        break missingId;
      }

      id = R.id.card_energy_gap;
      MaterialCardView cardEnergyGap = ViewBindings.findChildViewById(rootView, id);
      if (cardEnergyGap == null) {
        break missingId;
      }

      // The charts are matched by type as well as id: a BarChart under chart_energy_gap or a
      // LineChart under chart_actual_energy would fail the cast at assignment.
      id = R.id.chart_actual_energy;
      BarChart chartActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (chartActualEnergy == null) {
        break missingId;
      }

      id = R.id.chart_energy_gap;
      LineChart chartEnergyGap = ViewBindings.findChildViewById(rootView, id);
      if (chartEnergyGap == null) {
        break missingId;
      }

      id = R.id.divier;
      MaterialDivider divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.loading;
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_actual_energy;
      TextView textActualEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textActualEnergy == null) {
        break missingId;
      }

      id = R.id.text_actual_energy_avg;
      TextView textActualEnergyAvg = ViewBindings.findChildViewById(rootView, id);
      if (textActualEnergyAvg == null) {
        break missingId;
      }

      id = R.id.text_energy_gap;
      TextView textEnergyGap = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyGap == null) {
        break missingId;
      }

      id = R.id.text_energy_gap_avg;
      TextView textEnergyGapAvg = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyGapAvg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root is cast here, so a
      // non-ConstraintLayout root fails even when every child exists.
      return new FragmentMealplanDataBinding((ConstraintLayout) rootView, buttonDate,
          buttonGroupDate, buttonMonth, buttonNext, buttonPrev, buttonToday, buttonWeek,
          cardActualEnergy, cardEnergyGap, chartActualEnergy, chartEnergyGap, divier, loading,
          textActualEnergy, textActualEnergyAvg, textEnergyGap, textEnergyGapAvg);
    }
    // getResourceName turns the stored id into a full name such as
    // "com.tornevia.android.recipebox:id/loading", so the message shows which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
