/*
 * Binds the image and two text views, textDesc and textStepIndex, of the cell_recipedetail_step
 * layout under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * checks the three ids in order and either returns the binding or throws, naming the view that is
 * absent.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipedetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textStepIndex;

  private CellRecipedetailStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textDesc, @NonNull TextView textStepIndex) {
    this.rootView = rootView;
    this.image = image;
    this.textDesc = textDesc;
    this.textStepIndex = textStepIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root and not parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.cell_recipedetail_step, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order is image, text_desc, text_step_index. Only the first absent id is reported, even
      // if later ones are absent too.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead.
      return new CellRecipedetailStepBinding((ConstraintLayout) rootView, image, textDesc,
          textStepIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
