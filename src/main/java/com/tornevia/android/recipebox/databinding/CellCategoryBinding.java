/*
 * Turns an inflated cell_category layout into a binding whose fields can be used straight away.
 * Callers go through inflate, which parses the layout, optionally attaches it to a parent and then
 * calls bind. bind resolves buttonDelete before textName and returns only after both are found.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * Binds a category row: its name and the button that deletes it.
 */
public final class CellCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final TextView textName;

  private CellCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonDelete, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the cell's LinearLayout rather than
    // the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.cell_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: when both views are missing, the message names
    // button_delete, the first id tried.
    missingId: {
      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when both children
      // exist.
      return new CellCategoryBinding((LinearLayout) rootView, buttonDelete, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
