/*
 * Binds the dialog_recipe_source layout to its button, two text input edit fields and the URL
 * input layout, under a NestedScrollView root. inflate creates the layout and passes it to bind.
 * bind looks up the four ids in order and stops at the first one absent. Only a complete set
 * reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code dialog_recipe_source} layout.
 */
public final class DialogRecipeSourceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView, which lets callers use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editUrl;

  @NonNull
  public final TextInputLayout inputLayoutURL;

  private DialogRecipeSourceBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editUrl,
      @NonNull TextInputLayout inputLayoutURL) {
    this.rootView = rootView;
    this.button = button;
    this.editName = editName;
    this.editUrl = editUrl;
    this.inputLayoutURL = inputLayoutURL;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_recipe_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_url;
      TextInputEditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      // The last lookup. If the view under inputLayoutURL is not a TextInputLayout, the generic
      // return makes this assignment throw ClassCastException.
      id = R.id.inputLayoutURL;
      TextInputLayout inputLayoutURL = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutURL == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a NestedScrollView.
      return new DialogRecipeSourceBinding((NestedScrollView) rootView, button, editName, editUrl,
          inputLayoutURL);
    }
    // Reached only through a break. For example, if edit_url is absent, its name is reported and
    // inputLayoutURL is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
