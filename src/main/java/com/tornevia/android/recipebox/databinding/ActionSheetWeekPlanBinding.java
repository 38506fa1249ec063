/*
 * Binds a week-plan action sheet layout, a LinearLayout root with three ActionSheetRow views, to
 * typed fields. bind searches for the three rows in order, builds the binding once all are
 * present, and otherwise reports the first missing id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.ActionSheetRow;

public final class ActionSheetWeekPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionAddRecipe;

  @NonNull
  public final ActionSheetRow actionClearPlan;

  @NonNull
  public final ActionSheetRow actionCreate;

  private ActionSheetWeekPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionAddRecipe, @NonNull ActionSheetRow actionClearPlan,
      @NonNull ActionSheetRow actionCreate) {
    this.rootView = rootView;
    this.actionAddRecipe = actionAddRecipe;
    this.actionClearPlan = actionClearPlan;
    this.actionCreate = actionCreate;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use the root
   * without casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetWeekPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_week_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetWeekPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order sets which id is reported when several are missing: with action_clear_plan
    // and action_create both absent, the error names action_clear_plan.
    missingId: {
      id = R.id.action_add_recipe;
      ActionSheetRow actionAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (actionAddRecipe == null) {
        break missingId;
      }

      id = R.id.action_clear_plan;
      ActionSheetRow actionClearPlan = ViewBindings.findChildViewById(rootView, id);
      if (actionClearPlan == null) {
        break missingId;
      }

      id = R.id.action_create;
      ActionSheetRow actionCreate = ViewBindings.findChildViewById(rootView, id);
      if (actionCreate == null) {
        break missingId;
      }

      return new ActionSheetWeekPlanBinding((LinearLayout) rootView, actionAddRecipe,
          actionClearPlan, actionCreate);
    }
    // Reached only through a break, so id here is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
