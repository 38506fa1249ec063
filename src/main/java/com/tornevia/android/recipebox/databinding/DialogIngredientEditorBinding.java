/*
 * Binds the dialog_ingredient_editor layout, whose root is a ConstraintLayout, to ten non-null
 * child views. Among them are a submit button, name and quantity input fields, two tip text views
 * and a UnitList widget from the app's own presentation package. Callers inflate through either
 * inflate method or pass an existing root to bind. Both routes reach bind, which resolves every
 * child by ID and calls the private constructor only when all ten are found. A missing view ends
 * in a NullPointerException naming its resource.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.UnitList;

public final class DialogIngredientEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonSubmit;

  /**
   * The ID looked up for this field is layout_app_bar, not app_bar_layout as in the other dialog
   * bindings here, so the XML must use exactly that name.
   */
  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutQuantity;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textQuantity;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTips;

  /**
   * A custom view type, so bind casts whatever carries the unitlist ID to UnitList and throws
   * ClassCastException if the layout declares another class there.
   */
  @NonNull
  public final UnitList unitlist;

  /**
   * Private, so only bind builds instances and every field is known to be non-null.
   */
  private DialogIngredientEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button buttonSubmit,
      @NonNull AppBarLayout layoutAppBar, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutQuantity, @NonNull TextInputEditText textName,
      @NonNull TextInputEditText textQuantity, @NonNull TextView textTip1,
      @NonNull TextView textTips, @NonNull UnitList unitlist) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSubmit = buttonSubmit;
    this.layoutAppBar = layoutAppBar;
    this.layoutName = layoutName;
    this.layoutQuantity = layoutQuantity;
    this.textName = textName;
    this.textQuantity = textQuantity;
    this.textTip1 = textTip1;
    this.textTips = textTips;
    this.unitlist = unitlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIngredientEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIngredientEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's own root, which is what bind needs.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_ingredient_editor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIngredientEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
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

      id = R.id.text_tip1;
      TextView textTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // The last lookup. Because the sequence follows ID order, an absence here is reported only
      // if all nine earlier views exist.
      id = R.id.unitlist;
      UnitList unitlist = ViewBindings.findChildViewById(rootView, id);
      if (unitlist == null) {
        break missingId;
      }

      return new DialogIngredientEditorBinding((ConstraintLayout) rootView, appBar, buttonSubmit,
          layoutAppBar, layoutName, layoutQuantity, textName, textQuantity, textTip1, textTips,
          unitlist);
    }
    // id holds the ID that failed, and it is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
