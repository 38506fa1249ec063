/*
 * Binds the saved recipe action sheet, a LinearLayout whose five ActionSheetRow children are
 * exposed as public fields. inflate produces the tree and bind resolves the rows one after
 * another; the first null result aborts with an exception that names its ID. Only when all five
 * are found is the binding created, so none of its fields is ever null.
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

public final class DialogSavedRecipeActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: set once in the constructor and read directly by callers.
   */
  @NonNull
  public final ActionSheetRow rowAddToCollection;

  @NonNull
  public final ActionSheetRow rowAddToList;

  @NonNull
  public final ActionSheetRow rowAddToPlan;

  @NonNull
  public final ActionSheetRow rowDelete;

  @NonNull
  public final ActionSheetRow rowEdit;

  private DialogSavedRecipeActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowAddToCollection, @NonNull ActionSheetRow rowAddToList,
      @NonNull ActionSheetRow rowAddToPlan, @NonNull ActionSheetRow rowDelete,
      @NonNull ActionSheetRow rowEdit) {
    this.rootView = rootView;
    this.rowAddToCollection = rowAddToCollection;
    this.rowAddToList = rowAddToList;
    this.rowAddToPlan = rowAddToPlan;
    this.rowDelete = rowDelete;
    this.rowEdit = rowEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedRecipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedRecipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at this layout's own root view, which bind needs to
    // cast to LinearLayout; attaching through the inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.dialog_saved_recipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedRecipeActionsBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.row_add_to_collection;
      ActionSheetRow rowAddToCollection = ViewBindings.findChildViewById(rootView, id);
      if (rowAddToCollection == null) {
        break missingId;
      }

      id = R.id.row_add_to_list;
      ActionSheetRow rowAddToList = ViewBindings.findChildViewById(rootView, id);
      if (rowAddToList == null) {
        break missingId;
      }

      id = R.id.row_add_to_plan;
      ActionSheetRow rowAddToPlan = ViewBindings.findChildViewById(rootView, id);
      if (rowAddToPlan == null) {
        break missingId;
      }

      id = R.id.row_delete;
      ActionSheetRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      // Checked last, so a layout missing both row_delete and row_edit reports only row_delete.
      id = R.id.row_edit;
      ActionSheetRow rowEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type would
      // throw ClassCastException here.
      return new DialogSavedRecipeActionsBinding((LinearLayout) rootView, rowAddToCollection,
          rowAddToList, rowAddToPlan, rowDelete, rowEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
