/*
 * Binds the views of R.layout.fragment_bmr, whose root is a NestedScrollView: a button, a radio
 * group with two radio buttons, three TextInputLayout and three TextInputEditText fields, and a
 * title TextView. inflate builds the layout and passes its root to bind, which looks up eleven
 * children by ID and stops with a NullPointerException naming the first one missing. Unlike the
 * other fields, scrollView is not looked up: it is the root view itself, so scrollView and getRoot
 * return the same object.
 */
package com.tornevia.android.recipebox.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class FragmentBmrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same instance as rootView, so a change made through either reference shows on the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText textAge;

  @NonNull
  public final TextInputEditText textHeight;

  @NonNull
  public final TextInputLayout textLayoutAge;

  @NonNull
  public final TextInputLayout textLayoutHeight;

  @NonNull
  public final TextInputLayout textLayoutWeight;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputEditText textWeight;

  /**
   * Private so that instances come only from bind; it receives the root twice, once as rootView
   * and once as scrollView.
   */
  private FragmentBmrBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull RadioButton radioButtonFemale, @NonNull RadioButton radioButtonMale,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText textAge, @NonNull TextInputEditText textHeight,
      @NonNull TextInputLayout textLayoutAge, @NonNull TextInputLayout textLayoutHeight,
      @NonNull TextInputLayout textLayoutWeight, @NonNull TextView textTitle,
      @NonNull TextInputEditText textWeight) {
    this.rootView = rootView;
    this.button = button;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.textAge = textAge;
    this.textHeight = textHeight;
    this.textLayoutAge = textLayoutAge;
    this.textLayoutHeight = textLayoutHeight;
    this.textLayoutWeight = textLayoutWeight;
    this.textTitle = textTitle;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the NestedScrollView instead of parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bmr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The radio buttons are found by their own IDs, not through radioGroup, so each needs its ID
      // in the layout regardless of how they are nested.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.radio_button_female;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root serves as the scroll view, so there is no lookup or null check and id still holds
      // radio_group; later failures still report correctly because id is reassigned before each
      // lookup. A root that is not a NestedScrollView throws ClassCastException here, once the
      // four lookups before it have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_age;
      TextInputEditText textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_height;
      TextInputEditText textHeight = ViewBindings.findChildViewById(rootView, id);
      if (textHeight == null) {
        break missingId;
      }

      id = R.id.text_layout_age;
      TextInputLayout textLayoutAge = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutAge == null) {
        break missingId;
      }

      id = R.id.text_layout_height;
      TextInputLayout textLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutHeight == null) {
        break missingId;
      }

      id = R.id.text_layout_weight;
      TextInputLayout textLayoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutWeight == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextInputEditText textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      return new FragmentBmrBinding((NestedScrollView) rootView, button, radioButtonFemale,
          radioButtonMale, radioGroup, scrollView, textAge, textHeight, textLayoutAge,
          textLayoutHeight, textLayoutWeight, textTitle, textWeight);
    }
    // For example, if text_weight is absent the message ends with
    // com.tornevia.android.recipebox:id/text_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
