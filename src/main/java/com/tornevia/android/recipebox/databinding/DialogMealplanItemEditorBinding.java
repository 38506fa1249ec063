/*
 * Keeps typed references to the views of the dialog_mealplan_item_editor layout. These are action
 * buttons, two dividers, a number field, an image, and text views for name, subname and unit, plus
 * value and label pairs for carb, energy, fat and protein. Both inflate overloads end in bind,
 * which looks up all eighteen children by ID in a fixed order. It stops with an exception at the
 * first missing child, and otherwise builds the holder in one step, with each public field final
 * and non-null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class DialogMealplanItemEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonDetail;

  /**
   * ProgressButton is the app's own widget rather than a framework Button, so the layout must
   * declare that class under this ID for the lookup in bind to succeed.
   */
  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final MaterialDivider dividerTop;

  /**
   * Declared as a plain EditText, so any EditText subclass placed in the layout under this ID is
   * accepted.
   */
  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textCarb;

  @NonNull
  public final TextView textEnergy;

  @NonNull
  public final TextView textFat;

  @NonNull
  public final TextView textLabelCarb;

  @NonNull
  public final TextView textLabelEnergy;

  @NonNull
  public final TextView textLabelFat;

  @NonNull
  public final TextView textLabelProtein;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProtein;

  @NonNull
  public final TextView textSubname;

  @NonNull
  public final TextView textUnit;

  /**
   * Private, so bind is the only caller. Many arguments share the TextView type, so swapping two
   * of them in the call at the end of bind still compiles but wires a field to the wrong view.
   * Keep the argument order matching the parameter order.
   */
  private DialogMealplanItemEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonDetail,
      @NonNull ProgressButton buttonSubmit, @NonNull MaterialDivider dividerBottom,
      @NonNull MaterialDivider dividerTop, @NonNull EditText editTextNumber,
      @NonNull ShapeableImageView imageView, @NonNull TextView textCarb,
      @NonNull TextView textEnergy, @NonNull TextView textFat, @NonNull TextView textLabelCarb,
      @NonNull TextView textLabelEnergy, @NonNull TextView textLabelFat,
      @NonNull TextView textLabelProtein, @NonNull TextView textName,
      @NonNull TextView textProtein, @NonNull TextView textSubname, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDetail = buttonDetail;
    this.buttonSubmit = buttonSubmit;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.editTextNumber = editTextNumber;
    this.imageView = imageView;
    this.textCarb = textCarb;
    this.textEnergy = textEnergy;
    this.textFat = textFat;
    this.textLabelCarb = textLabelCarb;
    this.textLabelEnergy = textLabelEnergy;
    this.textLabelFat = textLabelFat;
    this.textLabelProtein = textLabelProtein;
    this.textName = textName;
    this.textProtein = textProtein;
    this.textSubname = textSubname;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealplanItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealplanItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the call
    // returns the inflated root instead of the parent. addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_mealplan_item_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealplanItemEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view not found,
    // and later views are not searched. For example, with text_label_fat absent, the message names
    // it and text_label_protein through text_unit are skipped.
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_detail;
      Button buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of an unrelated class under this ID throws ClassCastException instead
      // of reaching the null check.
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_carb;
      TextView textCarb = ViewBindings.findChildViewById(rootView, id);
      if (textCarb == null) {
        break missingId;
      }

      id = R.id.text_energy;
      TextView textEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textEnergy == null) {
        break missingId;
      }

      id = R.id.text_fat;
      TextView textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.text_label_carb;
      TextView textLabelCarb = ViewBindings.findChildViewById(rootView, id);
      if (textLabelCarb == null) {
        break missingId;
      }

      id = R.id.text_label_energy;
      TextView textLabelEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textLabelEnergy == null) {
        break missingId;
      }

      id = R.id.text_label_fat;
      TextView textLabelFat = ViewBindings.findChildViewById(rootView, id);
      if (textLabelFat == null) {
        break missingId;
      }

      id = R.id.text_label_protein;
      TextView textLabelProtein = ViewBindings.findChildViewById(rootView, id);
      if (textLabelProtein == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_protein;
      TextView textProtein = ViewBindings.findChildViewById(rootView, id);
      if (textProtein == null) {
        break missingId;
      }

      id = R.id.text_subname;
      TextView textSubname = ViewBindings.findChildViewById(rootView, id);
      if (textSubname == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // eighteen lookups succeeded.
      return new DialogMealplanItemEditorBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDetail, buttonSubmit, dividerBottom, dividerTop, editTextNumber, imageView,
          textCarb, textEnergy, textFat, textLabelCarb, textLabelEnergy, textLabelFat,
          textLabelProtein, textName, textProtein, textSubname, textUnit);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the ID used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
