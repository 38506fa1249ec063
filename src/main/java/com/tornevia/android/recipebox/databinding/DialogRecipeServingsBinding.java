/*
 * Binds the dialog_recipe_servings layout to its button, its included divider and its number
 * picker, under a ConstraintLayout root. inflate builds the layout and calls bind. bind finds each
 * child, wraps the divider view in its own DividerBinding, and builds this binding only when all
 * three are present.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code dialog_recipe_servings} layout.
 */
public final class DialogRecipeServingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A nested binding made from the divider view, so callers reach the divider through
   * DividerBinding and not through a plain View.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final NumberPicker pickNum;

  private DialogRecipeServingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull DividerBinding divider, @NonNull NumberPicker pickNum) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.pickNum = pickNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeServingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeServingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that bind receives the new ConstraintLayout and not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recipe_servings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeServingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before pickNum is looked up. A missing pickNum therefore throws
      // only after this nested bind has already run.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.pickNum;
      NumberPicker pickNum = ViewBindings.findChildViewById(rootView, id);
      if (pickNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new DialogRecipeServingsBinding((ConstraintLayout) rootView, button, binding_divider,
          pickNum);
    }
    // id holds the lookup that broke out of the block. For example, it is pickNum when the button
    // and divider were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
