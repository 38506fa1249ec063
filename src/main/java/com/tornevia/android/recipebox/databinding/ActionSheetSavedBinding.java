/*
 * Holds the root of the action_sheet_saved layout together with its three ActionSheetRow entries:
 * actionCreateCollection, actionCreateRecipe and actionPares. inflate builds the views, and bind
 * finds the three rows beneath the root. bind returns a binding only when none is missing, so code
 * using the fields needs no null checks.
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

public final class ActionSheetSavedBinding implements ViewBinding {
  /**
   * Private and final; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionCreateCollection;

  @NonNull
  public final ActionSheetRow actionCreateRecipe;

  @NonNull
  public final ActionSheetRow actionPares;

  private ActionSheetSavedBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionCreateCollection,
      @NonNull ActionSheetRow actionCreateRecipe, @NonNull ActionSheetRow actionPares) {
    this.rootView = rootView;
    this.actionCreateCollection = actionCreateCollection;
    this.actionCreateRecipe = actionCreateRecipe;
    this.actionPares = actionPares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.action_sheet_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetSavedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each of the three lookups stores its ID first. For example, with the collection and recipe
    // rows present but action_pares absent, the block exits on the third check with id equal to
    // R.id.action_pares.
    missingId: {
      id = R.id.action_create_collection;
      ActionSheetRow actionCreateCollection = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateCollection == null) {
        break missingId;
      }

      id = R.id.action_create_recipe;
      ActionSheetRow actionCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateRecipe == null) {
        break missingId;
      }

      id = R.id.action_pares;
      ActionSheetRow actionPares = ViewBindings.findChildViewById(rootView, id);
      if (actionPares == null) {
        break missingId;
      }

      return new ActionSheetSavedBinding((LinearLayout) rootView, actionCreateCollection,
          actionCreateRecipe, actionPares);
    }
    // The thrown message joins the fixed prefix with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
