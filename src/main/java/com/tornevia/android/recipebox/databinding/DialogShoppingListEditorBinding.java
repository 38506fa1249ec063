/*
 * Binds the shopping-list editor dialog layout to typed fields, so callers reach its buttons, text
 * inputs, recipe row and unit table without looking up ids themselves. Callers either inflate the
 * layout through an inflate overload or pass an already inflated root to bind. Both paths end in
 * bind, which finds every required child by id and builds the holder through the private
 * constructor. Each field is final and set once, so a binding keeps pointing at the same views for
 * its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.UnitTable;

public final class DialogShoppingListEditorBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts the given view to that
   * type, and getRoot hands this same view back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputLayout inputLayoutCategory;

  @NonNull
  public final LinearLayout layoutRecipe;

  /**
   * Holds the ConstraintLayout found under R.id.linearLayout. Callers get the type declared here,
   * whatever the field name suggests.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputLayout textLayoutNote;

  @NonNull
  public final TextInputLayout textLayoutQuantity;

  @NonNull
  public final TextView textViewRecipeName;

  @NonNull
  public final UnitTable unitTable;

  /**
   * Private, so an instance only comes from bind, after every argument has been found non-null.
   */
  private DialogShoppingListEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonSave,
      @NonNull TextInputEditText editTextName, @NonNull TextInputLayout inputLayoutCategory,
      @NonNull LinearLayout layoutRecipe, @NonNull ConstraintLayout linearLayout,
      @NonNull TextInputLayout textLayoutName, @NonNull TextInputLayout textLayoutNote,
      @NonNull TextInputLayout textLayoutQuantity, @NonNull TextView textViewRecipeName,
      @NonNull UnitTable unitTable) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.editTextName = editTextName;
    this.inputLayoutCategory = inputLayoutCategory;
    this.layoutRecipe = layoutRecipe;
    this.linearLayout = linearLayout;
    this.textLayoutName = textLayoutName;
    this.textLayoutNote = textLayoutNote;
    this.textLayoutQuantity = textLayoutQuantity;
    this.textViewRecipeName = textViewRecipeName;
    this.unitTable = unitTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_shopping_list_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a missing child fails here with the same exception as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListEditorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the throw below;
    // reaching the return means all eleven views were found. Lookups run in a fixed order, so when
    // several views are missing only the first is reported, for example button_delete before
    // button_save.
    missingId: {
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

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.input_layout_category;
      TextInputLayout inputLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_recipe;
      LinearLayout layoutRecipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipe == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_layout_name;
      TextInputLayout textLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutName == null) {
        break missingId;
      }

      id = R.id.text_layout_note;
      TextInputLayout textLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutNote == null) {
        break missingId;
      }

      id = R.id.text_layout_quantity;
      TextInputLayout textLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.textViewRecipeName;
      TextView textViewRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipeName == null) {
        break missingId;
      }

      id = R.id.unit_table;
      UnitTable unitTable = ViewBindings.findChildViewById(rootView, id);
      if (unitTable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new DialogShoppingListEditorBinding((LinearLayout) rootView, buttonDelete, buttonSave,
          editTextName, inputLayoutCategory, layoutRecipe, linearLayout, textLayoutName,
          textLayoutNote, textLayoutQuantity, textViewRecipeName, unitTable);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/button_save, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
