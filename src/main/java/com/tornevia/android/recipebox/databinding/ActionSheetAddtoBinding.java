/*
 * Gives typed access to the three ActionSheetRow entries of the action_sheet_addto layout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up each row by ID
 * and throws if one is absent. bind also works on a root inflated elsewhere. An instance exists
 * only after all three rows are found, so its public fields are never null.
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

public final class ActionSheetAddtoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every row is found, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionGroup;

  @NonNull
  public final ActionSheetRow actionPlan;

  @NonNull
  public final ActionSheetRow actionShoppingList;

  private ActionSheetAddtoBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionGroup, @NonNull ActionSheetRow actionPlan,
      @NonNull ActionSheetRow actionShoppingList) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.actionPlan = actionPlan;
    this.actionShoppingList = actionShoppingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetAddtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetAddtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the layout's own root rather
    // than the parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.action_sheet_addto, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetAddtoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_group;
      ActionSheetRow actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.action_plan;
      ActionSheetRow actionPlan = ViewBindings.findChildViewById(rootView, id);
      if (actionPlan == null) {
        break missingId;
      }

      id = R.id.action_shopping_list;
      ActionSheetRow actionShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (actionShoppingList == null) {
        break missingId;
      }

      return new ActionSheetAddtoBinding((LinearLayout) rootView, actionGroup, actionPlan,
          actionShoppingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
