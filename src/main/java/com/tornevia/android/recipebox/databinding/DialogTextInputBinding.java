/*
 * Binds the two views of R.layout.dialog_text_input, a TextInputLayout and a TextInputEditText
 * beneath a FrameLayout root. inflate builds the layout and passes its root to bind, which finds
 * both by ID and throws a NullPointerException naming the first one missing. The binding is built
 * only after both are found, so both public fields are non-null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputEditText textName;

  private DialogTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout layoutName, @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.layoutName = layoutName;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the FrameLayout rather than parent; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // layout_name is checked first, so if both views are missing the error names layout_name.
      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogTextInputBinding((FrameLayout) rootView, layoutName, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
