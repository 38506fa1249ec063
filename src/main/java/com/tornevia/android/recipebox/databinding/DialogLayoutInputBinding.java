/*
 * Binds the dialog_layout_input layout to its single TextInputLayout under a FrameLayout root. The
 * inflate overloads build the layout and call bind, which returns a binding only if input_layout
 * is found. Otherwise it throws with that id's resource name.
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

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code dialog_layout_input} layout.
 */
public final class DialogLayoutInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Private so that a binding exists only after bind has found input_layout.
   */
  private DialogLayoutInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means bind sees the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // input_layout is the only required view, so a failed lookup here always reports this id.
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a FrameLayout.
      return new DialogLayoutInputBinding((FrameLayout) rootView, inputLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
