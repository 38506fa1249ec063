/*
 * Inflates the dialog_common_item_actions layout and binds its three ActionSheetRow children,
 * under a LinearLayout root, to final fields. The inflate overloads call bind, which finds each
 * row by id in a fixed order and only then calls the private constructor, so every field of a
 * built instance is non-null.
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

public final class DialogCommonItemActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowAddToList;

  @NonNull
  public final ActionSheetRow rowAddToPantry;

  @NonNull
  public final ActionSheetRow rowDelete;

  private DialogCommonItemActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowAddToList, @NonNull ActionSheetRow rowAddToPantry,
      @NonNull ActionSheetRow rowDelete) {
    this.rootView = rootView;
    this.rowAddToList = rowAddToList;
    this.rowAddToPantry = rowAddToPantry;
    this.rowDelete = rowDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes the root's layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_common_item_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonItemActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The rows are checked in the order list, pantry, delete; if more than one is missing, only
    // the first of these is named in the exception.
    missingId: {
      id = R.id.row_add_to_list;
      // A view with this id that is not an ActionSheetRow fails this assignment with a
      // ClassCastException rather than reaching the null check.
      ActionSheetRow rowAddToList = ViewBindings.findChildViewById(rootView, id);
      if (rowAddToList == null) {
        break missingId;
      }

      id = R.id.row_add_to_pantry;
      ActionSheetRow rowAddToPantry = ViewBindings.findChildViewById(rootView, id);
      if (rowAddToPantry == null) {
        break missingId;
      }

      id = R.id.row_delete;
      ActionSheetRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, as getRoot's return type declares.
      return new DialogCommonItemActionsBinding((LinearLayout) rootView, rowAddToList,
          rowAddToPantry, rowDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
