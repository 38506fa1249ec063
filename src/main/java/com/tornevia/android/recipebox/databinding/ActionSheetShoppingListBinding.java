/*
 * Wraps a shopping-list action sheet layout whose LinearLayout root holds six ActionSheetRow
 * views, giving callers one typed field per row. Both inflate methods end in bind, and bind can
 * also be given a view that was inflated elsewhere. bind looks up the rows by id in a fixed order
 * and builds an instance only after all six are found, so every public field is non-null once an
 * instance exists. If a row is missing, bind throws and names the first id it could not find.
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

public final class ActionSheetShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionClear;

  @NonNull
  public final ActionSheetRow actionCopy;

  @NonNull
  public final ActionSheetRow actionDefault;

  @NonNull
  public final ActionSheetRow actionDelete;

  @NonNull
  public final ActionSheetRow actionRename;

  @NonNull
  public final ActionSheetRow actionSetDefault;

  private ActionSheetShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionClear, @NonNull ActionSheetRow actionCopy,
      @NonNull ActionSheetRow actionDefault, @NonNull ActionSheetRow actionDelete,
      @NonNull ActionSheetRow actionRename, @NonNull ActionSheetRow actionSetDefault) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.actionCopy = actionCopy;
    this.actionDefault = actionDefault;
    this.actionDelete = actionDelete;
    this.actionRename = actionRename;
    this.actionSetDefault = actionSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that suit that
   * container, but attaching is always turned off there and is done afterwards by addView. Calling
   * this with attachToParent true and a null parent fails at parent.addView.
   */
  @NonNull
  public static ActionSheetShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetShoppingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Before each lookup, id is set to the id about to be searched, so breaking out of this block
    // leaves it holding the missing one. If action_copy and action_delete are both absent, the
    // search stops at action_copy and only that id is reported.
    missingId: {
      id = R.id.action_clear;
      ActionSheetRow actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_copy;
      ActionSheetRow actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_default;
      ActionSheetRow actionDefault = ViewBindings.findChildViewById(rootView, id);
      if (actionDefault == null) {
        break missingId;
      }

      id = R.id.action_delete;
      ActionSheetRow actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_rename;
      ActionSheetRow actionRename = ViewBindings.findChildViewById(rootView, id);
      if (actionRename == null) {
        break missingId;
      }

      id = R.id.action_set_default;
      ActionSheetRow actionSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (actionSetDefault == null) {
        break missingId;
      }

      return new ActionSheetShoppingListBinding((LinearLayout) rootView, actionClear, actionCopy,
          actionDefault, actionDelete, actionRename, actionSetDefault);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
