/*
 * Binds the custom_step_button layout to its end icon and text view, under a FrameLayout root.
 * inflate builds the layout and passes it to bind, which looks up both ids in order and returns
 * the binding only when both are found. The fields are final, so the binding always points at the
 * views found when bind ran.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code custom_step_button} layout.
 */
public final class CustomStepButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView textView;

  private CustomStepButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView endIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStepButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is attached nowhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStepButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_step_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStepButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.endIcon;
      // findChildViewById searches the root's descendants, not the root view itself, and returns
      // null when nothing matches.
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind was given a root of another
      // type.
      return new CustomStepButtonBinding((FrameLayout) rootView, endIcon, textView);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, such as the
    // textView id when endIcon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
