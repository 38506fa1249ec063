/*
 * Binds the dialog_layout_input2 layout to its two TextInputLayout fields under a LinearLayout
 * root. inflate creates the layout and passes it to bind. bind requires input_layout and then
 * input_layout2, and builds the binding only when both exist.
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

/**
 * A view binding for the {@code dialog_layout_input2} layout.
 */
public final class DialogLayoutInput2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout inputLayout2;

  /**
   * Private and reached only from bind, so both fields are always non-null views found under the
   * root.
   */
  private DialogLayoutInput2Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputLayout inputLayout2) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.inputLayout2 = inputLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached by addView after inflation,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutInput2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Checked only after input_layout was found. If this view is missing, the error names
      // input_layout2, and the first view is simply dropped.
      id = R.id.input_layout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogLayoutInput2Binding((LinearLayout) rootView, inputLayout, inputLayout2);
    }
    // The thrown message reads Missing required view with ID: followed by the full resource name
    // of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
