/*
 * Inflates or wraps the pantry item editor layout and exposes its toolbar, six input layouts, two
 * date inputs, a button, an inner LinearLayout and the unit table as final fields. Both inflate
 * overloads end in bind, which resolves all twelve children by id in one fixed sequence. It either
 * returns a fully populated binding or throws, naming the first id it could not find. Because the
 * fields are public and final, callers use them directly with no null checks.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.UnitTable;

/**
 * The Koin generation's pantry item editor binding (ui/pantry/PantryEditorDialog): the inputLayout* fields, the
 * two date texts textViewPurchase and textViewExpires, moreAction and the otherLayout it folds, and unitTable. The
 * current DialogPantryEditorBinding (databinding) has layout*, text* and date buttons instead, so this version
 * binds its own layout, dialog_pantry_editor_koin.
 */
public final class DialogPantryEditorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final TextInputLayout inputLayoutCategory;

  @NonNull
  public final TextInputLayout inputLayoutExpires;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutNote;

  @NonNull
  public final TextInputLayout inputLayoutPurchase;

  @NonNull
  public final TextInputLayout inputLayoutQuantity;

  /**
   * Typed MaterialButton, so the view at more_action must be that class or a subclass, or the
   * lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton moreAction;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextInputEditText textViewExpires;

  @NonNull
  public final TextInputEditText textViewPurchase;

  @NonNull
  public final UnitTable unitTable;

  /**
   * Private. The argument order must match the single call in bind, since most neighbouring
   * parameters share a type and a swap would still compile.
   */
  private DialogPantryEditorBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull TextInputLayout inputLayoutCategory, @NonNull TextInputLayout inputLayoutExpires,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutNote,
      @NonNull TextInputLayout inputLayoutPurchase, @NonNull TextInputLayout inputLayoutQuantity,
      @NonNull MaterialButton moreAction, @NonNull LinearLayout otherLayout,
      @NonNull TextInputEditText textViewExpires, @NonNull TextInputEditText textViewPurchase,
      @NonNull UnitTable unitTable) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputLayoutCategory = inputLayoutCategory;
    this.inputLayoutExpires = inputLayoutExpires;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutNote = inputLayoutNote;
    this.inputLayoutPurchase = inputLayoutPurchase;
    this.inputLayoutQuantity = inputLayoutQuantity;
    this.moreAction = moreAction;
    this.otherLayout = otherLayout;
    this.textViewExpires = textViewExpires;
    this.textViewPurchase = textViewPurchase;
    this.unitTable = unitTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPantryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPantryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; false keeps the inflater from
    // attaching, and the manual addView below does it instead.
    View root = inflater.inflate(R.layout.dialog_pantry_editor_koin, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes the next line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPantryEditorBinding bind(@NonNull View rootView) {
    int id;
    // The label's block runs the lookups in sequence. Each null check breaks out with id still
    // holding the failed lookup's id, which the code after the block reports.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The lookups go through the fields in alphabetical order. With several views missing, only
      // the one reached first, in that order, appears in the exception.
      id = R.id.input_layout_category;
      TextInputLayout inputLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCategory == null) {
        break missingId;
      }

      id = R.id.input_layout_expires;
      TextInputLayout inputLayoutExpires = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutExpires == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_note;
      TextInputLayout inputLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNote == null) {
        break missingId;
      }

      id = R.id.input_layout_purchase;
      TextInputLayout inputLayoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPurchase == null) {
        break missingId;
      }

      id = R.id.input_layout_quantity;
      TextInputLayout inputLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.more_action;
      MaterialButton moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment. A plain
      // EditText at text_view_expires would throw ClassCastException, not trigger the missing-view
      // path.
      id = R.id.text_view_expires;
      TextInputEditText textViewExpires = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpires == null) {
        break missingId;
      }

      id = R.id.text_view_purchase;
      TextInputEditText textViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchase == null) {
        break missingId;
      }

      // R.id values are shared across the app, so unit_table here resolves to the same id constant
      // the ingredient editor binding uses.
      id = R.id.unit_table;
      UnitTable unitTable = ViewBindings.findChildViewById(rootView, id);
      if (unitTable == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogPantryEditorBinding((LinearLayout) rootView, appBar, inputLayoutCategory,
          inputLayoutExpires, inputLayoutName, inputLayoutNote, inputLayoutPurchase,
          inputLayoutQuantity, moreAction, otherLayout, textViewExpires, textViewPurchase,
          unitTable);
    }
    // getResourceName turns the stored integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
