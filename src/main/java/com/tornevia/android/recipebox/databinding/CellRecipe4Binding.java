/*
 * Inflates or wraps the cell_recipe4 layout, rooted in a MaterialCardView, and holds its action
 * button, image and two text views as final fields. Both inflate overloads hand the card root to
 * bind, which finds each child in a fixed order and alone calls the private constructor, so no
 * instance has a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.tornevia.android.recipebox.R;

public final class CellRecipe4Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private CellRecipe4Binding(@NonNull MaterialCardView rootView, @NonNull ImageButton buttonAction,
      @NonNull ImageView imageView, @NonNull TextView textTag, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageView = imageView;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  /**
   * Returns the card type instead of View, so card methods are usable without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipe4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is built without container layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipe4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the card root itself is returned for bind; the parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.cell_recipe4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipe4Binding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup control leaves this block with id set to the missing child.
    missingId: {
      id = R.id.button_action;
      ImageButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a tree with another root type throws
      // ClassCastException.
      return new CellRecipe4Binding((MaterialCardView) rootView, buttonAction, imageView, textTag,
          textTitle);
    }
    // If text_tag is missing, text_title is never looked up and the message names text_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
