/*
 * Binds a saved-recipe cell whose root is a MaterialCardView holding a button, an image and three
 * texts. inflate builds the tree and passes the root to bind. bind looks up each child by id and
 * reuses the root itself as the card field. It then either returns the binding or throws, naming
 * the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellSavedRecipeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button button;

  /**
   * The same object as rootView, since bind sets both from the root, so card and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  private CellSavedRecipeBinding(@NonNull MaterialCardView rootView, @NonNull Button button,
      @NonNull MaterialCardView card, @NonNull ImageView imageView, @NonNull TextView textName,
      @NonNull TextView textSource, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.imageView = imageView;
    this.textName = textName;
    this.textSource = textSource;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSavedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSavedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.cell_saved_recipe, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSavedRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast instead of looked up, because findChildViewById
      // searches the root's descendants and not the root. A root of another type throws
      // ClassCastException here, before the remaining ids are checked.
      MaterialCardView card = (MaterialCardView) rootView;

      // id moves on from button to image_view here, so the card step has no effect on which id a
      // later break reports.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already held in card.
      return new CellSavedRecipeBinding((MaterialCardView) rootView, button, card, imageView,
          textName, textSource, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only button, image_view, text_name, text_source or text_time can appear in this message. The
    // card cannot, because it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
