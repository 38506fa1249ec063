/*
 * Binds the action_sheet_saved_recipe layout, whose LinearLayout root holds five ActionSheetRow
 * entries for delete, edit, group, plan and shopping list. Views are created by either inflate
 * method or supplied to bind directly. bind walks the five IDs in a fixed order, and only a
 * complete set reaches the private constructor. Every field is final and assigned once, so a
 * binding always refers to the same views.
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

public final class ActionSheetSavedRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionDelete;

  @NonNull
  public final ActionSheetRow actionEdit;

  @NonNull
  public final ActionSheetRow actionGroup;

  @NonNull
  public final ActionSheetRow actionPlan;

  @NonNull
  public final ActionSheetRow actionShoppingList;

  private ActionSheetSavedRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionDelete, @NonNull ActionSheetRow actionEdit,
      @NonNull ActionSheetRow actionGroup, @NonNull ActionSheetRow actionPlan,
      @NonNull ActionSheetRow actionShoppingList) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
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
  public static ActionSheetSavedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_saved_recipe, parent, false);
    // Attaching needs a non-null parent; inflate(inflater, null, true) throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetSavedRecipeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The five lookups run in declaration order: delete, edit, group, plan, shopping list. If
    // group and plan are both absent, the break happens at group, and plan is never searched.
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

      // Reached only when all five rows were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActionSheetSavedRecipeBinding((LinearLayout) rootView, actionDelete, actionEdit,
          actionGroup, actionPlan, actionShoppingList);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into the name
    // reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
