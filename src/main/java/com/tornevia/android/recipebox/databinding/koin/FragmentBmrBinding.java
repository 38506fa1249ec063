/*
 * Inflates or wraps the BMR calculator layout and exposes its gender radio group and its two
 * buttons, four input layouts, two result TextViews and two action buttons as final fields. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves all eleven
 * children by id, in alphabetical field order, and only then constructs the binding. If any lookup
 * returns null, it throws right away with the name of that id, and the remaining lookups are not
 * attempted.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's BMR calculator binding (ui.bmr.BmrFragment): the gender group, the age, height, weight and
 * activity fields, the BMR and TDEE values and the calculate and sync buttons. The current FragmentBmrBinding
 * (databinding) holds the presentation generation's fields (textAge, radioGroup, button...), so this version binds its
 * own layout, fragment_bmr_koin.
 */
public final class FragmentBmrBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bmrValue;

  @NonNull
  public final Button buttonCalculate;

  @NonNull
  public final Button buttonSync;

  @NonNull
  public final TextInputLayout fieldActivity;

  @NonNull
  public final TextInputLayout fieldAge;

  @NonNull
  public final TextInputLayout fieldHeight;

  @NonNull
  public final TextInputLayout fieldWeight;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * The radio buttons are looked up from the root, not from genderRadioGroup. findChildViewById
   * searches the root's descendants, so buttons nested inside the group are still found.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView tdeeValue;

  /**
   * Private; its eleven view arguments are supplied only by bind, in the same order as the fields.
   */
  private FragmentBmrBinding(@NonNull NestedScrollView rootView, @NonNull TextView bmrValue,
      @NonNull Button buttonCalculate, @NonNull Button buttonSync,
      @NonNull TextInputLayout fieldActivity, @NonNull TextInputLayout fieldAge,
      @NonNull TextInputLayout fieldHeight, @NonNull TextInputLayout fieldWeight,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull TextView tdeeValue) {
    this.rootView = rootView;
    this.bmrValue = bmrValue;
    this.buttonCalculate = buttonCalculate;
    this.buttonSync = buttonSync;
    this.fieldActivity = fieldActivity;
    this.fieldAge = fieldAge;
    this.fieldHeight = fieldHeight;
    this.fieldWeight = fieldWeight;
    this.genderRadioGroup = genderRadioGroup;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.tdeeValue = tdeeValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the scroll view gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to compute layout params; false defers attaching to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bmr_koin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmrBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. A break jumps to the code after the block with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.bmr_value;
      TextView bmrValue = ViewBindings.findChildViewById(rootView, id);
      if (bmrValue == null) {
        break missingId;
      }

      id = R.id.button_calculate;
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.button_sync;
      Button buttonSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonSync == null) {
        break missingId;
      }

      id = R.id.field_activity;
      TextInputLayout fieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (fieldActivity == null) {
        break missingId;
      }

      id = R.id.field_age;
      TextInputLayout fieldAge = ViewBindings.findChildViewById(rootView, id);
      if (fieldAge == null) {
        break missingId;
      }

      id = R.id.field_height;
      TextInputLayout fieldHeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeight == null) {
        break missingId;
      }

      id = R.id.field_weight;
      TextInputLayout fieldWeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeight == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.tdee_value;
      TextView tdeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tdeeValue == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentBmrBinding((NestedScrollView) rootView, bmrValue, buttonCalculate,
          buttonSync, fieldActivity, fieldAge, fieldHeight, fieldWeight, genderRadioGroup,
          radioFemale, radioMale, tdeeValue);
    }
    // Converts the recorded integer id into its package:id/name form, for example ending in
    // id/tdee_value, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
