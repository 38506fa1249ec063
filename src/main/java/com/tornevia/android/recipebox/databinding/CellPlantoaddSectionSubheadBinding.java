/*
 * Inflates or wraps the cell_plantoadd_section_subhead layout and holds its button and text view
 * as final fields. Both inflate overloads pass the new root to bind, the only caller of the
 * private constructor, so an instance exists only when both children are present.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * Binds a section sub-head of the add-to-list proposal: name and the select-all button.
 */
public final class CellPlantoaddSectionSubheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final TextView textName;

  private CellPlantoaddSectionSubheadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSelect, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlantoaddSectionSubheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlantoaddSectionSubheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.cell_plantoadd_section_subhead, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlantoaddSectionSubheadBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this block with id still naming the missing child.
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new CellPlantoaddSectionSubheadBinding((LinearLayout) rootView, buttonSelect, textName);
    }
    // If button_select is absent, text_name is never looked up and the message names
    // button_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
