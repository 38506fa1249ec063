/*
 * Binds the parse-URL fragment layout, exposing a SpinnerButton, a TextInputEditText inside a
 * TextInputLayout, and a help link Button under a ConstraintLayout root. Both inflate overloads
 * feed the inflated root to bind, which resolves the four children in a fixed order and throws on
 * the first one missing. The fields are final, so one binding serves the view for its whole
 * lifetime.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SpinnerButton;

public final class FragmentParseUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SpinnerButton comes from the app's own ui.components package; bind looks it up by
   * R.id.button_parse like any other view.
   */
  @NonNull
  public final SpinnerButton buttonParse;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Button helpLink;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private FragmentParseUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinnerButton buttonParse, @NonNull TextInputEditText editText,
      @NonNull Button helpLink, @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.buttonParse = buttonParse;
    this.editText = editText;
    this.helpLink = helpLink;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. addView below attaches the view when
    // requested, and requires a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_parse_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParseUrlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run button_parse, edit_text, help_link, text_layout. If edit_text and text_layout
    // are both missing, the message names edit_text.
    missingId: {
      id = R.id.button_parse;
      SpinnerButton buttonParse = ViewBindings.findChildViewById(rootView, id);
      if (buttonParse == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.help_link;
      Button helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.text_layout;
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentParseUrlBinding((ConstraintLayout) rootView, buttonParse, editText,
          helpLink, textLayout);
    }
    // id holds the resource id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
