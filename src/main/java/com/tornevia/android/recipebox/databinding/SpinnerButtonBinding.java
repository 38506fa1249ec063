/*
 * Wraps the spinner_button layout, whose root is a FrameLayout holding a Button and a ProgressBar.
 * inflate produces the root and always ends in bind. bind finds normal_button and then
 * progress_bar, returning the binding only if both exist.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class SpinnerButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button normalButton;

  @NonNull
  public final ProgressBar progressBar;

  private SpinnerButtonBinding(@NonNull FrameLayout rootView, @NonNull Button normalButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.normalButton = normalButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. When attachToParent is true, the root
    // is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.spinner_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves the id that failed. If
      // normal_button is absent, progress_bar is never looked up.
      id = R.id.normal_button;
      Button normalButton = ViewBindings.findChildViewById(rootView, id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a layout whose root is a FrameLayout; a
      // different root type fails with ClassCastException.
      return new SpinnerButtonBinding((FrameLayout) rootView, normalButton, progressBar);
    }
    // The local String shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so both are legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
