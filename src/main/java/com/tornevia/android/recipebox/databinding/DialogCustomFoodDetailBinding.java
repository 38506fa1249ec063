/*
 * Inflates the dialog_custom_food_detail layout and binds thirteen of its views under a
 * ConstraintLayout root: two dividers, one EditText and ten TextViews, among them value and label
 * views for energy, carbs, fat and protein. inflate goes through bind, which looks up each id in
 * turn and builds the instance through the private constructor only when all thirteen are found.
 * The fields are final, so a binding keeps the same views for its lifetime.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;

public final class DialogCustomFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final MaterialDivider dividerTop;

  /**
   * The only editable view of the thirteen; declared as a plain EditText, so a view of any
   * EditText subclass under this id also binds.
   */
  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final TextView textCarb;

  @NonNull
  public final TextView textEnergy;

  @NonNull
  public final TextView textFat;

  /**
   * Each of the four nutrients has a label view and a value view under separate ids, and bind
   * requires all eight.
   */
  @NonNull
  public final TextView textLabelCarb;

  @NonNull
  public final TextView textLabelEnergy;

  @NonNull
  public final TextView textLabelFat;

  @NonNull
  public final TextView textLabelProtein;

  /**
   * R.id.text_name is bound as a TextView here but as a TextInputEditText in the item editor and
   * shopping-list bindings; since TextInputEditText is a TextView, either view type satisfies this
   * field.
   */
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProtein;

  @NonNull
  public final TextView textUnit;

  private DialogCustomFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerBottom, @NonNull MaterialDivider dividerTop,
      @NonNull EditText editTextNumber, @NonNull TextView textCarb, @NonNull TextView textEnergy,
      @NonNull TextView textFat, @NonNull TextView textLabelCarb, @NonNull TextView textLabelEnergy,
      @NonNull TextView textLabelFat, @NonNull TextView textLabelProtein, @NonNull TextView textName,
      @NonNull TextView textProtein, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.editTextNumber = editTextNumber;
    this.textCarb = textCarb;
    this.textEnergy = textEnergy;
    this.textFat = textFat;
    this.textLabelCarb = textLabelCarb;
    this.textLabelEnergy = textLabelEnergy;
    this.textLabelFat = textLabelFat;
    this.textLabelProtein = textLabelProtein;
    this.textName = textName;
    this.textProtein = textProtein;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's XML layout attributes have no container to resolve
    // against, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView below does it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The thirteen lookups run in field order and the first null jumps past the return; for
    // instance, if text_unit alone is missing, twelve lookups succeed, id ends on R.id.text_unit
    // and that name is reported.
    missingId: {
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
      // A view under edit_text_number that is not an EditText makes this assignment throw
      // ClassCastException before the null check.
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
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

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups returned views; the cast then requires the root to
      // be a ConstraintLayout.
      return new DialogCustomFoodDetailBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, editTextNumber, textCarb, textEnergy, textFat, textLabelCarb, textLabelEnergy,
          textLabelFat, textLabelProtein, textName, textProtein, textUnit);
    }
    // Formats the id of the missing view as package:type/entry so the thrown message says which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
