/*
 * Binds the cell_recipedetail_step_head layout, whose root is a LinearLayout holding a cook button
 * and a name text. inflate builds the tree and passes its root to bind, which looks up button_cook
 * and then text_name, and throws naming whichever is absent first.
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

public final class CellRecipedetailStepHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCook;

  @NonNull
  public final TextView textName;

  private CellRecipedetailStepHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCook, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonCook = buttonCook;
    this.textName = textName;
  }

  /**
   * Returns LinearLayout, matching the cast in bind, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailStepHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailStepHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that inflate returns the layout root and not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.cell_recipedetail_step_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailStepHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If both ids are absent, button_cook is reported because it is checked first.
    missingId: {
      id = R.id.button_cook;
      Button buttonCook = ViewBindings.findChildViewById(rootView, id);
      if (buttonCook == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new CellRecipedetailStepHeadBinding((LinearLayout) rootView, buttonCook, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
