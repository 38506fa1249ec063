/*
 * Wraps the action_sheet_plan_head layout with references to its delete and list ActionSheetRow
 * entries. The inflate methods produce the view tree and pass it to bind. bind verifies that both
 * rows exist beneath the root and only then constructs the binding, so the fields are assigned
 * once and never hold null.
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

public final class ActionSheetPlanHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionDelete;

  @NonNull
  public final ActionSheetRow actionList;

  private ActionSheetPlanHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionDelete, @NonNull ActionSheetRow actionList) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionList = actionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was inflated or passed to bind; the binding holds no other state
    // to keep in sync.
    return rootView;
  }

  @NonNull
  public static ActionSheetPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root itself, so attaching happens once, below, and
    // only on request.
    View root = inflater.inflate(R.layout.action_sheet_plan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetPlanHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_delete;
      ActionSheetRow actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_list;
      ActionSheetRow actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      return new ActionSheetPlanHeadBinding((LinearLayout) rootView, actionDelete, actionList);
    }
    // Reached only through a break. getResourceName turns the integer ID into a readable name,
    // such as one ending in :id/action_list, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
