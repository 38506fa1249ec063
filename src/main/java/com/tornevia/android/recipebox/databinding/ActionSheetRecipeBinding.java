/*
 * Gives typed access to the delete and edit ActionSheetRow entries of the action_sheet_recipe
 * layout. Inflation and binding are split, so a root can come from either inflate overload or from
 * elsewhere. In both cases bind performs the ID lookups, and the private constructor only stores
 * what bind found.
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

public final class ActionSheetRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionDelete;

  @NonNull
  public final ActionSheetRow actionEdit;

  private ActionSheetRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionDelete, @NonNull ActionSheetRow actionEdit) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetRecipeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // action_delete is looked up first, so when both rows are absent the message names
    // action_delete and never action_edit.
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

      // The cast happens only here, after both rows are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than the missing-view message.
      return new ActionSheetRecipeBinding((LinearLayout) rootView, actionDelete, actionEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
