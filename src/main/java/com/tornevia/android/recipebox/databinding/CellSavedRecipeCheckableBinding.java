/*
 * Binds the checkable saved-recipe cell: a MaterialCardView root holding a check image, a recipe
 * image, a FrameLayout under layout_mask and three texts. inflate builds the tree and passes its
 * root to bind. bind takes the root itself as the card, looks up the five other children by id,
 * and either returns the binding or throws, naming the first absent id. The binding holds no state
 * beyond these final view references, so callers change the cell only through these fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellSavedRecipeCheckableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  /**
   * Reached only after every lookup in bind has succeeded, so no field is null.
   */
  private CellSavedRecipeCheckableBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView check, @NonNull ImageView imageView,
      @NonNull FrameLayout layoutMask, @NonNull TextView textName, @NonNull TextView textSource,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.card = card;
    this.check = check;
    this.imageView = imageView;
    this.layoutMask = layoutMask;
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
  public static CellSavedRecipeCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSavedRecipeCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card root and not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.cell_saved_recipe_checkable, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSavedRecipeCheckableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is assigned. A root that is not a MaterialCardView throws
      // ClassCastException here, and no break can happen before the first lookup sets id.
      MaterialCardView card = (MaterialCardView) rootView;

      // Lookups follow alphabetical id order: check, image_view, layout_mask, text_name,
      // text_source, text_time. The earliest absent id in this order is the one reported.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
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

      // The second cast of the root yields the same object already held in card.
      return new CellSavedRecipeCheckableBinding((MaterialCardView) rootView, card, check,
          imageView, layoutMask, textName, textSource, textTime);
    }
    // A missing layout_mask, for example, is reported as "Missing required view with ID:
    // com.tornevia.android.recipebox:id/layout_mask".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partial binding; any absent view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
