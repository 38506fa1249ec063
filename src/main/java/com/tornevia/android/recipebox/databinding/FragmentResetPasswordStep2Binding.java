/*
 * Binds the fragment_reset_password_step2 layout under a NestedScrollView root. The layout holds
 * two text fields, their two input layouts and a submit button. The inflate overloads inflate the
 * tree and attach it only when asked, then call bind. bind looks up the five views in order. It
 * throws with the first missing id's name, so the layout must keep these ids and view types.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.tornevia.android.recipebox.ui.components.SpinnerButton;
import com.tornevia.android.recipebox.R;

public final class FragmentResetPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * editText1 and editText2 are separate fields found by separate ids; nothing in bind checks that
   * each sits inside the matching text layout.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final SpinnerButton submit;

  @NonNull
  public final TextInputLayout textLayoutPassword1;

  @NonNull
  public final TextInputLayout textLayoutPassword2;

  /**
   * Private and only called by bind with all five views found, which keeps every field non-null.
   */
  private FragmentResetPasswordStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText editText1, @NonNull TextInputEditText editText2,
      @NonNull SpinnerButton submit, @NonNull TextInputLayout textLayoutPassword1,
      @NonNull TextInputLayout textLayoutPassword2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.submit = submit;
    this.textLayoutPassword1 = textLayoutPassword1;
    this.textLayoutPassword2 = textLayoutPassword2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and its XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout parameters without attaching; addView
    // below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is edit_text1, edit_text2, submit, text_layout_password1, text_layout_password2; id
      // is set before each so a break reports the failed one.
      id = R.id.edit_text1;
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.submit;
      // Assigned to SpinnerButton without a type check, so a view with this id of another class
      // throws ClassCastException, not the missing-id error.
      SpinnerButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_layout_password1;
      TextInputLayout textLayoutPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPassword1 == null) {
        break missingId;
      }

      id = R.id.text_layout_password2;
      TextInputLayout textLayoutPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPassword2 == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast to NestedScrollView is the last
      // check.
      return new FragmentResetPasswordStep2Binding((NestedScrollView) rootView, editText1,
          editText2, submit, textLayoutPassword1, textLayoutPassword2);
    }
    // Turns the id left by the failed lookup into a resource name, e.g. the text_layout_password2
    // entry when only that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
