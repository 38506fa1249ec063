/*
 * Turns the cell_recipe_step layout into an object with fields for an avatar image, a header
 * frame, a description and a step-index text. inflate builds the views and calls bind, which finds
 * all four children by ID and then calls the private constructor. A missing child stops bind with
 * an exception naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipeStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Held as a FrameLayout, so the view under step_header must be one or a ClassCastException is
   * thrown.
   */
  @NonNull
  public final FrameLayout stepHeader;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textStepIndex;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private CellRecipeStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout stepHeader, @NonNull TextView textDesc,
      @NonNull TextView textStepIndex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.stepHeader = stepHeader;
    this.textDesc = textDesc;
    this.textStepIndex = textStepIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root's layout_ attributes stay unresolved until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below performs any attaching.
    View root = inflater.inflate(R.layout.cell_recipe_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order avatar, step_header, text_desc, text_step_index. A break leaves id
    // at the first one not found, for example R.id.step_header when only the avatar exists.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.step_header;
      FrameLayout stepHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_step_index;
      TextView textStepIndex = ViewBindings.findChildViewById(rootView, id);
      if (textStepIndex == null) {
        break missingId;
      }

      return new CellRecipeStepBinding((ConstraintLayout) rootView, avatar, stepHeader, textDesc,
          textStepIndex);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
