/*
 * Binds layout fragment_reset_password_step1: a ConstraintLayout root holding nine required views,
 * among them two text input layouts with their edit texts, two buttons, two guidelines and a
 * title. Both inflate overloads produce the view tree and pass it to bind, the only caller of the
 * private constructor. bind finds the nine ids one after another and stops at the first absent one
 * with a NullPointerException naming it. The guidelines are required like the other views, so a
 * layout lacking guideline7 or guideline8 fails to bind even though they show nothing.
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

public final class FragmentResetPasswordStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, which bind enforces by cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCode;

  /**
   * Looked up by its own id, separately from textLayoutCode, so both the edit text and its layout
   * need ids in the layout.
   */
  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * Guideline views are required by bind just like the visible ones, so each must keep its id in
   * the layout.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextInputLayout textLayoutCode;

  @NonNull
  public final TextInputLayout textLayoutEmail;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind with every reference already checked against null.
   */
  private FragmentResetPasswordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCode, @NonNull TextInputEditText editTextCode,
      @NonNull TextInputEditText editTextEmail, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Button submit,
      @NonNull TextInputLayout textLayoutCode, @NonNull TextInputLayout textLayoutEmail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.editTextCode = editTextCode;
    this.editTextEmail = editTextEmail;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.submit = submit;
    this.textLayoutCode = textLayoutCode;
    this.textLayoutEmail = textLayoutEmail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts to
    // ConstraintLayout. If true were passed, parent would be returned instead. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStep1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The nine lookups run in field order. If button_code, editTextCode and editTextEmail are
    // found but guideline7 is not, id holds R.id.guideline7 at the break and the message names it,
    // while guideline8 through title are not checked.
    missingId: {
      id = R.id.button_code;
      Button buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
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

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textLayoutCode;
      TextInputLayout textLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCode == null) {
        break missingId;
      }

      id = R.id.textLayoutEmail;
      TextInputLayout textLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutEmail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even after
      // all nine lookups succeed.
      return new FragmentResetPasswordStep1Binding((ConstraintLayout) rootView, buttonCode,
          editTextCode, editTextEmail, guideline7, guideline8, submit, textLayoutCode,
          textLayoutEmail, title);
    }
    // getResourceName renders the failing id as package:type/entry, so the message can be matched
    // against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
