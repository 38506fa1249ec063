/*
 * Ties the action-sheet layout for a pantry item to typed fields. inflate builds the layout's view
 * tree and passes it to bind, which looks up two ActionSheetRow children by ID and wraps them
 * together with the root. Callers that already hold an inflated view can call bind directly. Once
 * built, the binding only hands out the same view references and keeps no other state.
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

public final class DialogPantryItemActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowCustomFood;

  @NonNull
  public final ActionSheetRow rowDelete;

  private DialogPantryItemActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowCustomFood, @NonNull ActionSheetRow rowDelete) {
    this.rootView = rootView;
    this.rowCustomFood = rowCustomFood;
    this.rowDelete = rowDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPantryItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPantryItemActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout's own root rather than
    // the parent; the parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_pantry_item_actions, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPantryItemActionsBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.row_custom_food;
      ActionSheetRow rowCustomFood = ViewBindings.findChildViewById(rootView, id);
      if (rowCustomFood == null) {
        break missingId;
      }

      id = R.id.row_delete;
      ActionSheetRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      return new DialogPantryItemActionsBinding((LinearLayout) rootView, rowCustomFood, rowDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
