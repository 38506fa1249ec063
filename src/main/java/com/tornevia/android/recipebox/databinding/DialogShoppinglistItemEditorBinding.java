/*
 * Binds the twelve views of the dialog_shoppinglist_item_editor layout to public fields, with a
 * NestedScrollView as the root. The inflate overloads load the layout and call bind, which looks
 * up each view by ID in a fixed order and stops at the first one not found. Only when all twelve
 * are present is the constructor called, so every field of a returned instance refers to a real
 * view. A missing view raises a NullPointerException whose message gives that view's resource
 * name.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogShoppinglistItemEditorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCategory;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextInputLayout layoutComment;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutRecipe;

  @NonNull
  public final TextInputEditText textComment;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textQuantity;

  @NonNull
  public final TextView textRecipeName;

  /**
   * Private; bind is the only caller, and it passes views already checked as present.
   */
  private DialogShoppinglistItemEditorBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCategory, @NonNull Button buttonDelete, @NonNull Button buttonSave,
      @NonNull TextView labelCategory, @NonNull TextInputLayout layoutComment,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutQuantity,
      @NonNull LinearLayout layoutRecipe, @NonNull TextInputEditText textComment,
      @NonNull TextInputEditText textName, @NonNull TextInputEditText textQuantity,
      @NonNull TextView textRecipeName) {
    this.rootView = rootView;
    this.buttonCategory = buttonCategory;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.labelCategory = labelCategory;
    this.layoutComment = layoutComment;
    this.layoutName = layoutName;
    this.layoutQuantity = layoutQuantity;
    this.layoutRecipe = layoutRecipe;
    this.textComment = textComment;
    this.textName = textName;
    this.textQuantity = textQuantity;
    this.textRecipeName = textRecipeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppinglistItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppinglistItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params matching that
    // parent; the addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_shoppinglist_item_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppinglistItemEditorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, so the return at its end is reached only
    // after all twelve lookups succeed.
    missingId: {
      // Each view's type is fixed by the variable it is assigned to; a view with this ID but a
      // different class fails with a ClassCastException at the assignment.
      id = R.id.button_category;
      Button buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      // Each TextInputLayout and its TextInputEditText are looked up separately by their own IDs,
      // so both must exist in the layout even though one sits inside the other.
      id = R.id.layout_comment;
      TextInputLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      TextInputLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      // Stored as a plain LinearLayout, so the layout must give this ID to a LinearLayout or a
      // subclass of it.
      id = R.id.layout_recipe;
      LinearLayout layoutRecipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipe == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextInputEditText textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextInputEditText textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; the cast throws for any other root, even when all
      // child views were found.
      return new DialogShoppinglistItemEditorBinding((NestedScrollView) rootView, buttonCategory,
          buttonDelete, buttonSave, labelCategory, layoutComment, layoutName, layoutQuantity,
          layoutRecipe, textComment, textName, textQuantity, textRecipeName);
    }
    // id still holds the last ID tried; for example, if only text_quantity is missing, the eleven
    // other lookups pass or precede it and the message names text_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
