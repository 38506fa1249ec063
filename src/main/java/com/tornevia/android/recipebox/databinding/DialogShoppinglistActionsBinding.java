/*
 * Holds direct references to the five action rows of the dialog_shoppinglist_actions layout, so
 * callers use fields instead of repeated view lookups. Either inflate overload loads the layout
 * and hands its root to bind, which looks up every row by ID and builds the object only once all
 * five are found. A missing row ends binding with a NullPointerException naming that ID, so a
 * caller never receives an instance with a null row.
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
import com.tornevia.android.recipebox.common.presentation.widget.ActionSheetRow;

public final class DialogShoppinglistActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowClear;

  @NonNull
  public final ActionSheetRow rowCopy;

  @NonNull
  public final ActionSheetRow rowDelete;

  @NonNull
  public final ActionSheetRow rowIsDefault;

  @NonNull
  public final ActionSheetRow rowSetDefault;

  /**
   * Private, so instances come only from bind, after each row has been found.
   */
  private DialogShoppinglistActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowClear, @NonNull ActionSheetRow rowCopy,
      @NonNull ActionSheetRow rowDelete, @NonNull ActionSheetRow rowIsDefault,
      @NonNull ActionSheetRow rowSetDefault) {
    this.rootView = rootView;
    this.rowClear = rowClear;
    this.rowCopy = rowCopy;
    this.rowDelete = rowDelete;
    this.rowIsDefault = rowIsDefault;
    this.rowSetDefault = rowSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppinglistActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppinglistActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; passing false here
    // and adding the view below keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.dialog_shoppinglist_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppinglistActionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the ID searched last.
    missingId: {
      id = R.id.row_clear;
      ActionSheetRow rowClear = ViewBindings.findChildViewById(rootView, id);
      if (rowClear == null) {
        break missingId;
      }

      id = R.id.row_copy;
      ActionSheetRow rowCopy = ViewBindings.findChildViewById(rootView, id);
      if (rowCopy == null) {
        break missingId;
      }

      id = R.id.row_delete;
      ActionSheetRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.row_is_default;
      ActionSheetRow rowIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (rowIsDefault == null) {
        break missingId;
      }

      id = R.id.row_set_default;
      ActionSheetRow rowSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (rowSetDefault == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not a missing-ID error.
      return new DialogShoppinglistActionsBinding((LinearLayout) rootView, rowClear, rowCopy,
          rowDelete, rowIsDefault, rowSetDefault);
    }
    // For example, if row_delete is absent, the lookups for row_clear and row_copy succeed, id is
    // left at R.id.row_delete, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
