/*
 * Binds the sign-up form layout to typed public fields, so callers reach its views without doing
 * their own id lookups. A caller gets an instance from inflate, which builds the layout and passes
 * its root to bind, or calls bind directly on a view already built from that layout. bind resolves
 * each required child id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so a returned binding holds no null field. When an id is absent, bind
 * stops and throws a NullPointerException that names that id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.tornevia.android.recipebox.ui.components.SpinnerButton;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, typed as the NestedScrollView that bind
   * casts the given view to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCode;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextView goToLogin;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView privacy2;

  @NonNull
  public final SpinnerButton submit;

  @NonNull
  public final TextInputLayout textLayoutCode;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and bind gets here only after all fifteen child lookups
   * returned non-null views; that is why each field can be final and marked non-null.
   */
  private FragmentSignupBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonCode,
      @NonNull CheckBox checkBoxPrivacy, @NonNull TextInputEditText editTextCode,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextPassword,
      @NonNull TextView goToLogin, @NonNull Guideline guideline8, @NonNull TextView privacy,
      @NonNull TextView privacy2, @NonNull SpinnerButton submit,
      @NonNull TextInputLayout textLayoutCode, @NonNull TextInputLayout textLayoutEmail,
      @NonNull TextInputLayout textLayoutPassword, @NonNull TextView tip1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.editTextCode = editTextCode;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.goToLogin = goToLogin;
    this.guideline8 = guideline8;
    this.privacy = privacy;
    this.privacy2 = privacy2;
    this.submit = submit;
    this.textLayoutCode = textLayoutCode;
    this.textLayoutEmail = textLayoutEmail;
    this.textLayoutPassword = textLayoutPassword;
    this.tip1 = tip1;
    this.title = title;
  }

  /**
   * Returns the stored root field itself, which is the same view that was handed to bind or
   * produced by inflate.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent the inflater has no container to build
   * layout params from, so the root's layout params are left for whatever code later adds it to a
   * container.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it. With attach set,
    // LayoutInflater returns the parent rather than the layout root, and bind needs the root.
    // Attaching is instead done by hand just below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // attachToParent true requires a non-null parent. In either case parent, when given, is used
    // by the inflater above to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing, the exception arrives with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    // The success path returns from inside this labelled block. The code after the block therefore
    // runs only when a lookup breaks out.
    missingId: {
      // id is reassigned before each lookup, so the order of these lookups decides which id gets
      // reported. For example, if both checkBoxPrivacy and title are absent, the error names
      // checkBoxPrivacy, because it is looked up first.
      id = R.id.button_code;
      Button buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivacy;
      CheckBox checkBoxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivacy == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.go_to_login;
      TextView goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy2;
      TextView privacy2 = ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.submit;
      // The lookup is generic, so the checked cast happens when its result is stored here. A view
      // of another class under this id fails with ClassCastException at this line, not with the
      // missing-view error.
      SpinnerButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_layout_code;
      TextInputLayout textLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCode == null) {
        break missingId;
      }

      id = R.id.text_layout_email;
      TextInputLayout textLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textLayoutPassword;
      TextInputLayout textLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPassword == null) {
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

      // The root cast takes place only after every child was found. A root that is not a
      // NestedScrollView throws ClassCastException here instead of producing a binding.
      return new FragmentSignupBinding((NestedScrollView) rootView, buttonCode, checkBoxPrivacy,
          editTextCode, editTextEmail, editTextPassword, goToLogin, guideline8, privacy, privacy2,
          submit, textLayoutCode, textLayoutEmail, textLayoutPassword, tip1, title);
    }
    // id still holds the lookup that failed, so the message reads like "Missing required view with
    // ID: com.tornevia.android.recipebox:id/button_code".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view comes out only as this unchecked exception, which a
    // caller wanting to recover has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
