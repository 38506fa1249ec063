/*
 * Binds the dialog_collection_list layout to its create button, submit SpinnerButton, Epoxy list
 * and text input layout. Callers either inflate, which builds the layout and then calls bind, or
 * call bind directly on a matching view. Each of the four ids must be present below the root, or
 * bind throws a NullPointerException that names the first one missing.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SpinnerButton;

/**
 * A view binding for the {@code dialog_collection_list} layout.
 */
public final class DialogCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final SpinnerButton buttonSubmit;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextInputLayout textLayout;

  private DialogCollectionListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCreate,
      @NonNull SpinnerButton buttonSubmit, @NonNull EpoxyRecyclerView list,
      @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.buttonSubmit = buttonSubmit;
    this.list = list;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break skips the
    // constructor and lands on the exception below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_submit;
      SpinnerButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // The last of the four lookups. If it is null, the other three views are discarded, and the
      // error names text_layout.
      TextInputLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root type and throws ClassCastException if bind
      // was given another view type.
      return new DialogCollectionListBinding((LinearLayout) rootView, buttonCreate, buttonSubmit,
          list, textLayout);
    }
    // The id is resolved to its package:type/entry name, so the message names the missing view and
    // not just its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
