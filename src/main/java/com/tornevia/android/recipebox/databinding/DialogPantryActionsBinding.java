/*
 * Wraps the dialog_pantry_actions layout: a LinearLayout root holding two ActionSheetRow views,
 * the app's own row widget. bind finds both by ID and exposes them as final non-null fields, and
 * both inflate overloads end in bind.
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

public final class DialogPantryActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow textDelete;

  @NonNull
  public final ActionSheetRow textRefresh;

  private DialogPantryActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow textDelete, @NonNull ActionSheetRow textRefresh) {
    this.rootView = rootView;
    this.textDelete = textDelete;
    this.textRefresh = textRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPantryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPantryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflated root, not the parent, is returned. Attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pantry_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPantryActionsBinding bind(@NonNull View rootView) {
    int id;
    // If text_delete is missing, the break fires before text_refresh is searched, and id still
    // holds text_delete for the message below.
    missingId: {
      id = R.id.text_delete;
      ActionSheetRow textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      ActionSheetRow textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogPantryActionsBinding((LinearLayout) rootView, textDelete, textRefresh);
    }
    // Resolves the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
