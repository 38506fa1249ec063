/*
 * Binds the action sheet for the saved recipes screen: a LinearLayout root with three
 * ActionSheetRow entries reached by ID. Either inflate overload creates the tree and calls bind.
 * bind can also be used directly on a view inflated elsewhere, as long as its root is a
 * LinearLayout containing all three rows.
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

public final class DialogSavedRecipesActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowCreateCollection;

  @NonNull
  public final ActionSheetRow rowCreateRecipe;

  @NonNull
  public final ActionSheetRow rowImport;

  private DialogSavedRecipesActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowCreateCollection, @NonNull ActionSheetRow rowCreateRecipe,
      @NonNull ActionSheetRow rowImport) {
    this.rootView = rootView;
    this.rowCreateCollection = rowCreateCollection;
    this.rowCreateRecipe = rowCreateRecipe;
    this.rowImport = rowImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedRecipesActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedRecipesActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_saved_recipes_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedRecipesActionsBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup; the value it holds at a break is what the error
      // message reports, for example R.id.row_create_recipe if only that row is absent.
      id = R.id.row_create_collection;
      ActionSheetRow rowCreateCollection = ViewBindings.findChildViewById(rootView, id);
      if (rowCreateCollection == null) {
        break missingId;
      }

      id = R.id.row_create_recipe;
      ActionSheetRow rowCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rowCreateRecipe == null) {
        break missingId;
      }

      id = R.id.row_import;
      ActionSheetRow rowImport = ViewBindings.findChildViewById(rootView, id);
      if (rowImport == null) {
        break missingId;
      }

      return new DialogSavedRecipesActionsBinding((LinearLayout) rootView, rowCreateCollection,
          rowCreateRecipe, rowImport);
    }
    // Control arrives here only through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
