/*
 * Binds the inner_loading layout: a LinearLayout root holding a Button, a TextView and a
 * ProgressBar. inflate creates the tree and hands it to bind. bind requires all three views and
 * throws otherwise, so callers can use any field without null checks.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class InnerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * All four references are stored as given. The constructor is private and is only called by bind
   * after its null checks.
   */
  private InnerLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry, @NonNull TextView failureText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.failureText = failureText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and without a parent its layout_ attributes are not applied until
    // the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate even when attachToParent is false, so the root's layout_
    // attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.inner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The order is button_retry, failure_text, progress_bar. If only progress_bar is missing, both
    // earlier checks pass and id is left at R.id.progress_bar for the message.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new InnerLoadingBinding((LinearLayout) rootView, buttonRetry, failureText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
