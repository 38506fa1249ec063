/*
 * Holds typed references to the views of R.layout.dialog_statistic_nutrient_editor, whose root is
 * a ConstraintLayout, so callers can use them without their own lookups. Either inflate overload
 * builds the layout and hands its root to bind, which finds the thirteen child views by ID and
 * passes them, with the root, to the private constructor. The constructor is reached only after
 * every lookup returns non-null, so each public field of a built instance is set and non-null. A
 * missing view instead ends in a NullPointerException that names its resource ID.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogStatisticNutrientEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * The four TextInputLayout fields and the four TextInputEditText fields are each found by their
   * own ID; nothing in this class ties an edit text to a particular layout.
   */
  @NonNull
  public final TextInputLayout layoutCarb;

  @NonNull
  public final TextInputLayout layoutEnergy;

  @NonNull
  public final TextInputLayout layoutFat;

  @NonNull
  public final TextInputLayout layoutProtein;

  @NonNull
  public final MaterialSwitch switcher;

  @NonNull
  public final TextInputEditText textCarb;

  @NonNull
  public final TextInputEditText textEnergy;

  @NonNull
  public final TextInputEditText textFat;

  @NonNull
  public final TextView textModeSubtitle;

  @NonNull
  public final TextView textModeTitle;

  @NonNull
  public final TextInputEditText textProtein;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private DialogStatisticNutrientEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout layoutAppBar,
      @NonNull TextInputLayout layoutCarb, @NonNull TextInputLayout layoutEnergy,
      @NonNull TextInputLayout layoutFat, @NonNull TextInputLayout layoutProtein,
      @NonNull MaterialSwitch switcher, @NonNull TextInputEditText textCarb,
      @NonNull TextInputEditText textEnergy, @NonNull TextInputEditText textFat,
      @NonNull TextView textModeSubtitle, @NonNull TextView textModeTitle,
      @NonNull TextInputEditText textProtein) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutAppBar = layoutAppBar;
    this.layoutCarb = layoutCarb;
    this.layoutEnergy = layoutEnergy;
    this.layoutFat = layoutFat;
    this.layoutProtein = layoutProtein;
    this.switcher = switcher;
    this.textCarb = textCarb;
    this.textEnergy = textEnergy;
    this.textFat = textFat;
    this.textModeSubtitle = textModeSubtitle;
    this.textModeTitle = textModeTitle;
    this.textProtein = textProtein;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticNutrientEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached; the caller must
    // add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticNutrientEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.dialog_statistic_nutrient_editor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticNutrientEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, skipping
    // the constructor; the label and the later String share a name but live in separate
    // namespaces.
    missingId: {
      // Lookups run in field-name order, so when several views are missing the earliest is
      // reported: with both layout_fat and text_fat absent, the message names layout_fat.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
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

      id = R.id.layout_protein;
      TextInputLayout layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }

      id = R.id.switcher;
      MaterialSwitch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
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

      id = R.id.text_mode_subtitle;
      TextView textModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textModeSubtitle == null) {
        break missingId;
      }

      id = R.id.text_mode_title;
      TextView textModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textModeTitle == null) {
        break missingId;
      }

      id = R.id.text_protein;
      TextInputEditText textProtein = ViewBindings.findChildViewById(rootView, id);
      if (textProtein == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child has been found.
      return new DialogStatisticNutrientEditorBinding((ConstraintLayout) rootView, appBar,
          layoutAppBar, layoutCarb, layoutEnergy, layoutFat, layoutProtein, switcher, textCarb,
          textEnergy, textFat, textModeSubtitle, textModeTitle, textProtein);
    }
    // getResourceName gives the full name, for example
    // com.tornevia.android.recipebox:id/text_protein, and throws Resources.NotFoundException if
    // the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
