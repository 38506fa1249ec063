/*
 * Binds the fragment_signup2 layout, rooted in a NestedScrollView, to ten views. These are a
 * CheckBox, three TextInputEditText fields with three TextInputLayout wrappers, the TextViews
 * goToLogin and privacy2, and the SpinnerButton submit. inflate creates the view tree and passes
 * it to bind. bind checks the ten IDs in a fixed order and builds the binding only if every one is
 * present; otherwise it throws naming the first one absent. Each field keeps the exact R.id name
 * it was found by, whether that name is camelCase or snake_case.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.tornevia.android.recipebox.ui.components.SpinnerButton;
import com.tornevia.android.recipebox.R;

public final class FragmentSignup2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkBoxPrivacy;

  /**
   * Looked up by its own ID, separately from textLayoutConfirm, so neither view is reached through
   * the other.
   */
  @NonNull
  public final TextInputEditText editTextConfirm;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextView goToLogin;

  @NonNull
  public final TextView privacy2;

  /**
   * Typed as the app's SpinnerButton. The assignment in bind casts the generic lookup result to
   * that class, so a view of another class under R.id.submit throws ClassCastException.
   */
  @NonNull
  public final SpinnerButton submit;

  @NonNull
  public final TextInputLayout textLayoutConfirm;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  /**
   * The eleven parameters follow the field order, and bind passes them in the same order. Several
   * share a type (three TextInputEditText, three TextInputLayout), so swapping two of them would
   * still compile and silently mix up fields.
   */
  private FragmentSignup2Binding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkBoxPrivacy, @NonNull TextInputEditText editTextConfirm,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextPassword,
      @NonNull TextView goToLogin, @NonNull TextView privacy2, @NonNull SpinnerButton submit,
      @NonNull TextInputLayout textLayoutConfirm, @NonNull TextInputLayout textLayoutEmail,
      @NonNull TextInputLayout textLayoutPassword) {
    this.rootView = rootView;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.editTextConfirm = editTextConfirm;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.goToLogin = goToLogin;
    this.privacy2 = privacy2;
    this.submit = submit;
    this.textLayoutConfirm = textLayoutConfirm;
    this.textLayoutEmail = textLayoutEmail;
    this.textLayoutPassword = textLayoutPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the layout root itself comes back. It is
    // added to parent only afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignup2Binding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field-name order, from checkBoxPrivacy to textLayoutPassword. Example: if
    // submit and textLayoutPassword are both missing, the first six checks pass, submit fails as
    // the seventh, and the message names submit.
    missingId: {
      id = R.id.checkBoxPrivacy;
      CheckBox checkBoxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivacy == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm;
      TextInputEditText editTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirm == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours such as edit_text_confirm use snake_case. The
      // R.id constant must match the layout's android:id exactly.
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

      id = R.id.privacy2;
      TextView privacy2 = ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.submit;
      SpinnerButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_layout_confirm;
      TextInputLayout textLayoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutConfirm == null) {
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

      // Reached only after all ten checks pass. The cast needs the root to be a NestedScrollView;
      // any other root class throws ClassCastException.
      return new FragmentSignup2Binding((NestedScrollView) rootView, checkBoxPrivacy,
          editTextConfirm, editTextEmail, editTextPassword, goToLogin, privacy2, submit,
          textLayoutConfirm, textLayoutEmail, textLayoutPassword);
    }
    // Converts the failing numeric ID into a package:id/entry name, for example
    // package:id/go_to_login when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
