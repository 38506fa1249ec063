/*
 * Gives typed access to the three action rows of the dialog_addto_actions layout, with a
 * LinearLayout as root. The inflate overloads create the view tree and hand it to bind.
 * Alternatively, bind takes a view that was inflated elsewhere. bind fetches every row and stops
 * with a NullPointerException that names the first id it could not find.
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

public final class DialogAddtoActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowAddToCollection;

  @NonNull
  public final ActionSheetRow rowAddToList;

  @NonNull
  public final ActionSheetRow rowAddToPlan;

  /**
   * Private so that a binding exists only after bind has found all three rows; callers reach them
   * through the public final fields.
   */
  private DialogAddtoActionsBinding(@NonNull LinearLayout rootView, @NonNull ActionSheetRow rowAddToCollection, @NonNull ActionSheetRow rowAddToList, @NonNull ActionSheetRow rowAddToPlan) {
    this.rootView = rootView;
    this.rowAddToCollection = rowAddToCollection;
    this.rowAddToList = rowAddToList;
    this.rowAddToPlan = rowAddToPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned by this overload has no parent, so it must be added to a container by the
    // caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout parameters from it without
    // being added; the addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_addto_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtoActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Rows are looked up in the order collection, list, plan; the first one not found breaks out
      // with id still set to that row's id.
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

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here, and only after all three rows were found.
      return new DialogAddtoActionsBinding((LinearLayout) rootView, rowAddToCollection, rowAddToList, rowAddToPlan);
    }
    // getResourceName turns the numeric id into its full resource name, package, type and entry,
    // so the message is readable; an id unknown to these resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
