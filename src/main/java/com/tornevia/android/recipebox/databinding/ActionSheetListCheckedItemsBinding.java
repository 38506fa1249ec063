/*
 * Holds the root of the action_sheet_list_checked_items layout and its two ActionSheetRow
 * children, add and delete, found once so they can be used without further lookups. inflate
 * creates the views and delegates to bind. bind checks both IDs in order and either returns a
 * fully populated binding or throws.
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

public final class ActionSheetListCheckedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionAdd;

  @NonNull
  public final ActionSheetRow actionDelete;

  private ActionSheetListCheckedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionAdd, @NonNull ActionSheetRow actionDelete) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionDelete = actionDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetListCheckedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetListCheckedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters from the
    // parent, while the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.action_sheet_list_checked_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetListCheckedItemsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_add;
      ActionSheetRow actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_delete;
      ActionSheetRow actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      return new ActionSheetListCheckedItemsBinding((LinearLayout) rootView, actionAdd,
          actionDelete);
    }
    // Example: action_add is found but action_delete is not, so id still holds R.id.action_delete
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
