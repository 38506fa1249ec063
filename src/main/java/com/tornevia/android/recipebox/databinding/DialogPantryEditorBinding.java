/*
 * Keeps typed references to the views of the dialog_pantry_editor layout. These are a toolbar and
 * its AppBarLayout, three buttons each paired with a label text view, two Guidelines, and three
 * TextInputLayout containers with their TextInputEditText fields for name, description and
 * quantity. Both inflate overloads end in bind, which searches for all sixteen children by ID in a
 * fixed order and throws, naming the first one missing. Otherwise it creates the holder over a
 * LinearLayout root, with each public field final and non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogPantryEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCategory;

  @NonNull
  public final Button buttonExpires;

  @NonNull
  public final Button buttonPurchase;

  /**
   * Guidelines are looked up like any other view, so the layout must keep both guideline IDs;
   * dropping either makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelExpires;

  @NonNull
  public final TextView labelPurchase;

  /**
   * Each TextInputLayout and the TextInputEditText inside it are separate fields with separate
   * lookups, so both IDs must exist in the layout.
   */
  @NonNull
  public final TextInputLayout layoutDescription;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutQuantity;

  @NonNull
  public final TextInputEditText textDescription;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textQuantity;

  /**
   * Private, so instances come only from bind. Arguments of the same type, such as the three
   * Buttons or the three TextInputEditTexts, can be swapped in the call at the end of bind without
   * a compile error. Keep the argument order matching the parameter order.
   */
  private DialogPantryEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonCategory, @NonNull Button buttonExpires, @NonNull Button buttonPurchase,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView labelCategory, @NonNull TextView labelExpires,
      @NonNull TextView labelPurchase, @NonNull TextInputLayout layoutDescription,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutQuantity,
      @NonNull TextInputEditText textDescription, @NonNull TextInputEditText textName,
      @NonNull TextInputEditText textQuantity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonCategory = buttonCategory;
    this.buttonExpires = buttonExpires;
    this.buttonPurchase = buttonPurchase;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelCategory = labelCategory;
    this.labelExpires = labelExpires;
    this.labelPurchase = labelPurchase;
    this.layoutDescription = layoutDescription;
    this.layoutName = layoutName;
    this.layoutQuantity = layoutQuantity;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPantryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPantryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the call
    // returns the inflated root. addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pantry_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPantryEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, and the
    // views after it go unsearched. With label_expires missing, the message names label_expires,
    // and label_purchase through text_quantity are never looked up.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_category;
      Button buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = R.id.button_expires;
      Button buttonExpires = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpires == null) {
        break missingId;
      }

      id = R.id.button_purchase;
      Button buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // The generic lookup casts to Guideline at this assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the null check.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.label_expires;
      TextView labelExpires = ViewBindings.findChildViewById(rootView, id);
      if (labelExpires == null) {
        break missingId;
      }

      id = R.id.label_purchase;
      TextView labelPurchase = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchase == null) {
        break missingId;
      }

      id = R.id.layout_description;
      TextInputLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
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

      id = R.id.text_description;
      TextInputEditText textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, even after
      // all sixteen lookups succeeded.
      return new DialogPantryEditorBinding((LinearLayout) rootView, appBar, appBarLayout,
          buttonCategory, buttonExpires, buttonPurchase, guidelineEnd, guidelineStart,
          labelCategory, labelExpires, labelPurchase, layoutDescription, layoutName, layoutQuantity,
          textDescription, textName, textQuantity);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
