/*
 * Binds the cell_drag_step row, a ConstraintLayout holding a delete button, two images and two
 * texts, textStep and textContent. inflate parses the layout and passes the root to bind, which
 * resolves button_del, image, image_icon, text_content and text_step in that order. The private
 * constructor runs only when all five are found, so every field of a returned binding is non-null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellDragStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDel;

  /**
   * image and imageIcon are distinct children with the ids image and image_icon, and both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textStep;

  private CellDragStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonDel,
      @NonNull ImageView image, @NonNull ImageView imageIcon, @NonNull TextView textContent,
      @NonNull TextView textStep) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.image = image;
    this.imageIcon = imageIcon;
    this.textContent = textContent;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDragStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDragStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the row's own root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_drag_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDragStepBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups, id decides the message: if image_icon is absent, the failure reports it
    // even though button_del and image were found.
    missingId: {
      id = R.id.button_del;
      ImageButton buttonDel = ViewBindings.findChildViewById(rootView, id);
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
      return new CellDragStepBinding((ConstraintLayout) rootView, buttonDel, image, imageIcon,
          textContent, textStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
