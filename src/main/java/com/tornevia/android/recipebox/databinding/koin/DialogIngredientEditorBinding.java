/*
 * Inflates or wraps the ingredient editor layout and exposes its toolbar, two text inputs, name
 * input layout, unit table and button as final fields. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. After that, every public field is non-null and fixed for the life of the object.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.UnitTable;

/**
 * The Koin generation's ingredient editor binding (ui/components/IngredientEditorBottomSheetDialog): editName in
 * textInputName, editQuantity, the unitTable (a ui.components.UnitTable) and button. The current
 * DialogIngredientEditorBinding (databinding) has layoutName/textName, layoutQuantity/textQuantity, a UnitList
 * unitlist, buttonSubmit and tip texts instead, so this version binds its own layout, dialog_ingredient_editor_koin.
 */
public final class DialogIngredientEditorBinding implements ViewBinding {
  /**
   * Private and read through getRoot, so callers can read the top-level view but cannot swap it
   * after bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editQuantity;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final UnitTable unitTable;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private DialogIngredientEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button button, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editQuantity, @NonNull TextInputLayout textInputName,
      @NonNull UnitTable unitTable) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.editName = editName;
    this.editQuantity = editQuantity;
    this.textInputName = textInputName;
    this.unitTable = unitTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIngredientEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIngredientEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching. The attach is done once below, only when asked.
    View root = inflater.inflate(R.layout.dialog_ingredient_editor_koin, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIngredientEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the first view
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_quantity;
      TextInputEditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.unit_table;
      UnitTable unitTable = ViewBindings.findChildViewById(rootView, id);
      if (unitTable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogIngredientEditorBinding((LinearLayout) rootView, appBar, button, editName,
          editQuantity, textInputName, unitTable);
    }
    // getResourceName returns the full package:type/entry form. If the button were missing, the
    // message would end in id/button rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
