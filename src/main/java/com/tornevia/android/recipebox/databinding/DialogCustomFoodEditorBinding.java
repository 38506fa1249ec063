/*
 * Gives typed, non-null access to the views of the dialog_custom_food_editor layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated root to bind; both paths end in bind, which resolves every child view by ID
 * and only then calls the private constructor. An instance therefore exists only when all
 * twenty-three child views were found, and its field references never change afterwards. Seven
 * TextInputLayout fields pair by suffix with seven TextInputEditText fields: name, quantity, unit,
 * energy, fat, carb and protein.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogCustomFoodEditorBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed back by getRoot. bind casts whatever root it receives to
   * LinearLayout, so a root of another type fails with ClassCastException and no instance is
   * created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCal;

  @NonNull
  public final Button buttonKj;

  @NonNull
  public final MaterialButtonToggleGroup buttonToggleEnergy;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guideline;

  /**
   * Each layout field here has a TextInputEditText partner with the same suffix further down, such
   * as layoutCarb with textCarb. The binding stores the two independently and does not check that
   * one sits inside the other.
   */
  @NonNull
  public final TextInputLayout layoutCarb;

  @NonNull
  public final TextInputLayout layoutEnergy;

  @NonNull
  public final TextInputLayout layoutFat;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutProtein;

  @NonNull
  public final TextInputLayout layoutQuantity;

  @NonNull
  public final TextInputLayout layoutUnit;

  @NonNull
  public final TextInputEditText textCarb;

  @NonNull
  public final TextInputEditText textEnergy;

  @NonNull
  public final TextInputEditText textFat;

  /**
   * textLabel and textLabel2 are plain TextViews rather than input fields, so neither has a
   * TextInputLayout partner.
   */
  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textProtein;

  @NonNull
  public final TextInputEditText textQuantity;

  @NonNull
  public final TextInputEditText textUnit;

  /**
   * Private so that bind is the only way to create an instance. It copies references and checks
   * nothing, because bind has already rejected every null lookup.
   */
  private DialogCustomFoodEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonCal, @NonNull Button buttonKj,
      @NonNull MaterialButtonToggleGroup buttonToggleEnergy, @NonNull MaterialDivider divider,
      @NonNull Guideline guideline, @NonNull TextInputLayout layoutCarb,
      @NonNull TextInputLayout layoutEnergy, @NonNull TextInputLayout layoutFat,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutProtein,
      @NonNull TextInputLayout layoutQuantity, @NonNull TextInputLayout layoutUnit,
      @NonNull TextInputEditText textCarb, @NonNull TextInputEditText textEnergy,
      @NonNull TextInputEditText textFat, @NonNull TextView textLabel,
      @NonNull TextView textLabel2, @NonNull TextInputEditText textName,
      @NonNull TextInputEditText textProtein, @NonNull TextInputEditText textQuantity,
      @NonNull TextInputEditText textUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonCal = buttonCal;
    this.buttonKj = buttonKj;
    this.buttonToggleEnergy = buttonToggleEnergy;
    this.divider = divider;
    this.guideline = guideline;
    this.layoutCarb = layoutCarb;
    this.layoutEnergy = layoutEnergy;
    this.layoutFat = layoutFat;
    this.layoutName = layoutName;
    this.layoutProtein = layoutProtein;
    this.layoutQuantity = layoutQuantity;
    this.layoutUnit = layoutUnit;
    this.textCarb = textCarb;
    this.textEnergy = textEnergy;
    this.textFat = textFat;
    this.textLabel = textLabel;
    this.textLabel2 = textLabel2;
    this.textName = textName;
    this.textProtein = textProtein;
    this.textQuantity = textQuantity;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFoodEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFoodEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching. With attachment on, inflate would return parent instead of the layout's root, and
    // bind needs the root. Attachment, if requested, is done on the next line.
    View root = inflater.inflate(R.layout.dialog_custom_food_editor, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFoodEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID.
    int id;
    // Only the return at the end of the block yields an instance, and any break falls through to
    // the throw. The lookups run in alphabetical order of ID, so if several views are missing,
    // only the earliest in that order is named.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches within rootView's children and returns null, rather than
      // throwing, when no view has the ID. Its generic result is cast to the declared type, so a
      // view with the right ID but the wrong class throws ClassCastException at this assignment.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_cal;
      Button buttonCal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCal == null) {
        break missingId;
      }

      id = R.id.button_kj;
      Button buttonKj = ViewBindings.findChildViewById(rootView, id);
      if (buttonKj == null) {
        break missingId;
      }

      id = R.id.button_toggle_energy;
      MaterialButtonToggleGroup buttonToggleEnergy = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleEnergy == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_carb;
      TextInputLayout layoutCarb = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarb == null) {
        break missingId;
      }

      id = R.id.layout_energy;
      TextInputLayout layoutEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergy == null) {
        break missingId;
      }

      id = R.id.layout_fat;
      TextInputLayout layoutFat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFat == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_protein;
      TextInputLayout layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      TextInputLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      TextInputLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.text_carb;
      TextInputEditText textCarb = ViewBindings.findChildViewById(rootView, id);
      if (textCarb == null) {
        break missingId;
      }

      id = R.id.text_energy;
      TextInputEditText textEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textEnergy == null) {
        break missingId;
      }

      id = R.id.text_fat;
      TextInputEditText textFat = ViewBindings.findChildViewById(rootView, id);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_label2;
      TextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_protein;
      TextInputEditText textProtein = ViewBindings.findChildViewById(rootView, id);
      if (textProtein == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextInputEditText textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextInputEditText textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast of rootView happens here,
      // after the lookups, so a wrong root type surfaces only once every child has been found.
      return new DialogCustomFoodEditorBinding((LinearLayout) rootView, appBar, appBarLayout,
          buttonCal, buttonKj, buttonToggleEnergy, divider, guideline, layoutCarb, layoutEnergy,
          layoutFat, layoutName, layoutProtein, layoutQuantity, layoutUnit, textCarb, textEnergy,
          textFat, textLabel, textLabel2, textName, textProtein, textQuantity, textUnit);
    }
    // id still holds the ID that failed. getResourceName turns it into its full resource name
    // (package, type and entry), so an absent text_unit is reported by name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
