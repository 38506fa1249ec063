/*
 * Binds the two action rows of the dialog_shoppinglist_checked_actions layout to fields. The
 * inflate overloads load the layout and pass its root to bind, which looks up row_add_pantry and
 * then row_delete. The instance is built only if both exist; otherwise a NullPointerException
 * names the first ID not found.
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

public final class DialogShoppinglistCheckedActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowAddPantry;

  @NonNull
  public final ActionSheetRow rowDelete;

  private DialogShoppinglistCheckedActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowAddPantry, @NonNull ActionSheetRow rowDelete) {
    this.rootView = rootView;
    this.rowAddPantry = rowAddPantry;
    this.rowDelete = rowDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppinglistCheckedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppinglistCheckedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shoppinglist_checked_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppinglistCheckedActionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first miss breaks to the throw with id still set to
    // the missing ID.
    missingId: {
      id = R.id.row_add_pantry;
      ActionSheetRow rowAddPantry = ViewBindings.findChildViewById(rootView, id);
      if (rowAddPantry == null) {
        break missingId;
      }

      id = R.id.row_delete;
      ActionSheetRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      // Reached only when both rows were found; the root itself must be a LinearLayout or the cast
      // throws.
      return new DialogShoppinglistCheckedActionsBinding((LinearLayout) rootView, rowAddPantry,
          rowDelete);
    }
    // If row_add_pantry is present but row_delete is not, id equals R.id.row_delete here, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
