/*
 * Holds typed references to the views of the fragment_login layout: the root ConstraintLayout, two
 * TextInputLayout and TextInputEditText pairs, a Button and a ProgressButton, four text views and
 * two guidelines. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding keeps
 * the same views for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonHelper;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final TextView goToSignup;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextInputLayout passportLayout;

  @NonNull
  public final TextInputEditText passportText;

  @NonNull
  public final TextInputLayout pwdLayout;

  @NonNull
  public final TextInputEditText pwdText;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what the
   * NonNull annotations on the fields rely on.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonHelper,
      @NonNull ProgressButton buttonSubmit, @NonNull TextView goToSignup,
      @NonNull Guideline leftGuide, @NonNull TextInputLayout passportLayout,
      @NonNull TextInputEditText passportText, @NonNull TextInputLayout pwdLayout,
      @NonNull TextInputEditText pwdText, @NonNull TextView resetPassword,
      @NonNull Guideline rightGuide, @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonHelper = buttonHelper;
    this.buttonSubmit = buttonSubmit;
    this.goToSignup = goToSignup;
    this.leftGuide = leftGuide;
    this.passportLayout = passportLayout;
    this.passportText = passportText;
    this.pwdLayout = pwdLayout;
    this.pwdText = pwdText;
    this.resetPassword = resetPassword;
    this.rightGuide = rightGuide;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; a non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the twelve ids is absent below rootView. If a view is
   * found but has the wrong type for its local, the assignment fails with ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id still holds the id that
      // failed. For example, if only reset_password is absent, the first eight lookups succeed, id
      // ends as R.id.reset_password, and right_guide, tip1 and title are never searched.
      id = R.id.button_helper;
      Button buttonHelper = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelper == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.go_to_signup;
      TextView goToSignup = ViewBindings.findChildViewById(rootView, id);
      if (goToSignup == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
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

      id = R.id.pwd_layout;
      TextInputLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_text;
      TextInputEditText pwdText = ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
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

      // rootView itself is cast here rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child was found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonHelper, buttonSubmit,
          goToSignup, leftGuide, passportLayout, passportText, pwdLayout, pwdText, resetPassword,
          rightGuide, tip1, title);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // "com.tornevia.android.recipebox:id/tip1", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
