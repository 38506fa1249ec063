/*
 * Binds the action_sheet_regular_plan layout to an object exposing its actionDelete, actionEdit
 * and actionWeekPlan rows. Both inflate methods route through bind, which searches under the root
 * for the three IDs in turn. It builds the binding only when all three are found; otherwise it
 * throws NullPointerException naming the first missing ID.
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

public final class ActionSheetRegularPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionDelete;

  @NonNull
  public final ActionSheetRow actionEdit;

  @NonNull
  public final ActionSheetRow actionWeekPlan;

  private ActionSheetRegularPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionDelete, @NonNull ActionSheetRow actionEdit,
      @NonNull ActionSheetRow actionWeekPlan) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.actionWeekPlan = actionWeekPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetRegularPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetRegularPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here; whether the root joins it
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.action_sheet_regular_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetRegularPlanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order is delete, edit, week plan. For a root that has only action_delete, id ends as
    // R.id.action_edit, and that is the ID reported.
    missingId: {
      id = R.id.action_delete;
      ActionSheetRow actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_edit;
      ActionSheetRow actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_week_plan;
      ActionSheetRow actionWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (actionWeekPlan == null) {
        break missingId;
      }

      return new ActionSheetRegularPlanBinding((LinearLayout) rootView, actionDelete, actionEdit,
          actionWeekPlan);
    }
    // getResourceName is called only on the failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
