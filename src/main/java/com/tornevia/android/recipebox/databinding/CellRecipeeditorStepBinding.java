/*
 * Binds the cell_recipeeditor_step layout: a delete button, two ImageViews, a MaterialCardView and
 * two texts under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind finds the six views by id in alphabetical order and either returns the binding or throws,
 * naming the first one absent. Unlike the saved-recipe cells, the card here is a child found by
 * id, not the root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellRecipeeditorStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageIcon;

  /**
   * A child card found by id under layout_image; it is not the root view.
   */
  @NonNull
  public final MaterialCardView layoutImage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textStep;

  /**
   * Called only from bind after every lookup has succeeded, so all six fields are non-null.
   */
  private CellRecipeeditorStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDel, @NonNull ImageView image, @NonNull ImageView imageIcon,
      @NonNull MaterialCardView layoutImage, @NonNull TextView textContent,
      @NonNull TextView textStep) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.image = image;
    this.imageIcon = imageIcon;
    this.layoutImage = layoutImage;
    this.textContent = textContent;
    this.textStep = textStep;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeeditorStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeeditorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root for bind; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.cell_recipeeditor_step, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeeditorStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // If button_del and text_step are both absent, button_del is reported, since it is checked
      // first.
      id = R.id.button_del;
      Button buttonDel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_image;
      // The lookup is generic, so the assignment casts the result. A view of another type under
      // layout_image throws ClassCastException here rather than being reported as missing.
      MaterialCardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CellRecipeeditorStepBinding((ConstraintLayout) rootView, buttonDel, image,
          imageIcon, layoutImage, textContent, textStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; any absent view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
