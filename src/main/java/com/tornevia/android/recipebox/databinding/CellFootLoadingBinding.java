/*
 * Binds the cell_foot_loading layout: a LinearLayout root with a retry button, a failure text view
 * and a progress spinner. inflate creates the tree and calls bind, which looks up button_retry,
 * failure_text and spinner in that order. A binding is returned only when all three are found; the
 * first miss ends the lookups and raises NullPointerException with that view's resource name.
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

public final class CellFootLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final ProgressBar spinner;

  private CellFootLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry, @NonNull TextView failureText, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.failureText = failureText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFootLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; the root comes back detached regardless of
    // attachToParent.
    View root = inflater.inflate(R.layout.cell_foot_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFootLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the failure. Trace:
    // button_retry found, failure_text missing, so id stays R.id.failure_text, the spinner is
    // never searched, and the message names failure_text.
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

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CellFootLoadingBinding((LinearLayout) rootView, buttonRetry, failureText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
