/*
 * Wraps the fragment_register layout, a NestedScrollView root, exposing sixteen child views as
 * typed fields. These are text input layouts and edit texts for code, passport and password, a
 * code button, a ProgressButton for submit, a checkbox, two guidelines, a content LinearLayout and
 * four text views. Both inflate overloads build the tree and defer to bind, which searches each id
 * in a fixed order and builds the binding only after all are found. The first absent view stops
 * the search and is reported by resource name, so a binding never has a null field.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCode;

  /**
   * The view at button_submit must be a ProgressButton, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextView goToLogin;

  /**
   * Guideline views are looked up like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline leftGuide;

  /**
   * This is a child LinearLayout found by id, distinct from the NestedScrollView root.
   */
  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final TextInputLayout passportLayout;

  @NonNull
  public final TextInputEditText passportText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is its only caller and passes views already checked for
   * null.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonCode,
      @NonNull ProgressButton buttonSubmit, @NonNull CheckBox checkbox,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText codeText,
      @NonNull TextView goToLogin, @NonNull Guideline leftGuide,
      @NonNull LinearLayout mainContentLayout, @NonNull TextInputLayout passportLayout,
      @NonNull TextInputEditText passportText, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordText, @NonNull Guideline rightGuide,
      @NonNull TextView textPrivacy, @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.buttonSubmit = buttonSubmit;
    this.checkbox = checkbox;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.goToLogin = goToLogin;
    this.leftGuide = leftGuide;
    this.mainContentLayout = mainContentLayout;
    this.passportLayout = passportLayout;
    this.passportText = passportText;
    this.passwordLayout = passwordLayout;
    this.passwordText = passwordText;
    this.rightGuide = rightGuide;
    this.textPrivacy = textPrivacy;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root given to bind; the child fields all come from this same
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so a break leaves it on the failed one. For example, with
    // the checkbox absent, button_code and button_submit are found, id holds R.id.checkbox, and
    // the thirteen later lookups are skipped.
    missingId: {
      id = R.id.button_code;
      Button buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.go_to_login;
      TextView goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.passport_layout;
      TextInputLayout passportLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.passport_text;
      TextInputEditText passportText = ViewBindings.findChildViewById(rootView, id);
      if (passportText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextInputEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many share a type, such as the
      // TextInputEditText and TextView ones, so a swap would still compile but bind the wrong view
      // to a field. The cast needs a NestedScrollView root.
      return new FragmentRegisterBinding((NestedScrollView) rootView, buttonCode, buttonSubmit,
          checkbox, codeLayout, codeText, goToLogin, leftGuide, mainContentLayout, passportLayout,
          passportText, passwordLayout, passwordText, rightGuide, textPrivacy, tip1, title);
    }
    // The message carries the resource name of the first view not found, in package:id/entry form,
    // resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
