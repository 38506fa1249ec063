/*
 * Turns the regular-plan dialog layout into a typed pair of views. inflate builds the tree and
 * passes its root to bind. bind finds the day and name text input layouts and keeps them in final
 * fields behind a private constructor. This dialog's root is a LinearLayout, and getRoot returns
 * it as one.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogRegularPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textLayoutDay;

  @NonNull
  public final TextInputLayout textLayoutName;

  private DialogRegularPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textLayoutDay, @NonNull TextInputLayout textLayoutName) {
    this.rootView = rootView;
    this.textLayoutDay = textLayoutDay;
    this.textLayoutName = textLayoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegularPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegularPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done only by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_regular_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegularPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves the id of the missing view. If
      // text_layout_day is absent, the name field is never checked.
      id = R.id.text_layout_day;
      TextInputLayout textLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDay == null) {
        break missingId;
      }

      id = R.id.text_layout_name;
      TextInputLayout textLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here instead
      // of the missing-view error.
      return new DialogRegularPlanBinding((LinearLayout) rootView, textLayoutDay, textLayoutName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
