/*
 * Binds the dialog_loading layout, a FrameLayout root around one CircularProgressIndicator, to
 * typed fields. Both inflate methods funnel into bind, which builds an instance only when the
 * loading indicator is found. Otherwise it throws NullPointerException naming the missing ID.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tornevia.android.recipebox.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child field, guaranteed non-null once bind has succeeded.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout root rather than parent.
    // Passing true for attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing the block is left with its ID.
    int id;
    missingId: {
      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the indicator has been found.
      return new DialogLoadingBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
