/*
 * Inflates or wraps the login form layout and exposes its two text inputs, their two input
 * layouts, two TextViews and a SpinnerButton as final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each of the seven views by id and throws for the
 * first one that is absent. Otherwise it returns a binding whose public fields are all non-null.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SpinnerButton;

/**
 * The Koin generation's login form binding (ui.login.LoginFragment): email or phone and password fields, a
 * SpinnerButton and the reset and signup links. The checked-in FragmentLoginBinding (databinding) has other fields
 * (passport and password texts, a ProgressButton, a helper button), so this version binds its own layout,
 * fragment_login_koin.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Read through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextView goToSignup;

  @NonNull
  public final TextView resetPassword;

  /**
   * Declared as SpinnerButton, so the view at submit must be that type or a subclass; anything
   * else fails with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final SpinnerButton submit;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  /**
   * Private. Several parameters share a type, so the argument order in bind's single call must
   * match this list.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextPassword,
      @NonNull TextView goToSignup, @NonNull TextView resetPassword, @NonNull SpinnerButton submit,
      @NonNull TextInputLayout textLayoutEmail, @NonNull TextInputLayout textLayoutPassword) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.goToSignup = goToSignup;
    this.resetPassword = resetPassword;
    this.submit = submit;
    this.textLayoutEmail = textLayoutEmail;
    this.textLayoutPassword = textLayoutPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; false leaves attaching to
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_login_koin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      // The ids here mix camelCase (editTextEmail, textLayoutPassword) and snake_case
      // (go_to_signup, text_layout_email). Each R.id name must match the layout's spelling
      // exactly, while the field names are camelCase either way.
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

      id = R.id.go_to_signup;
      TextView goToSignup = ViewBindings.findChildViewById(rootView, id);
      if (goToSignup == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      SpinnerButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // All seven views were found; the root cast requires a NestedScrollView.
      return new FragmentLoginBinding((NestedScrollView) rootView, editTextEmail, editTextPassword,
          goToSignup, resetPassword, submit, textLayoutEmail, textLayoutPassword);
    }
    // The message gives the missing view's resource name, for example ending in
    // id/textLayoutPassword, rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
