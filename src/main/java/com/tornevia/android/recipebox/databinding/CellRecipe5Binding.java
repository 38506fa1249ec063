/*
 * Wraps the cell_recipe5 layout, whose root is a MaterialCardView, and holds typed references to
 * its four required child views so callers do not repeat lookups. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated view to bind. Both paths
 * end in bind, which resolves each child by id in a fixed order and then builds the object through
 * the private constructor. All fields are final and set once, so a binding stays tied to one view
 * tree.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.tornevia.android.recipebox.R;

public final class CellRecipe5Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View checkedMask;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private CellRecipe5Binding(@NonNull MaterialCardView rootView, @NonNull View checkedMask,
      @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.checkedMask = checkedMask;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipe5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipe5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build matching
    // layout params. Attaching happens below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_recipe5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipe5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checked_mask;
      View checkedMask = ViewBindings.findChildViewById(rootView, id);
      if (checkedMask == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new CellRecipe5Binding((MaterialCardView) rootView, checkedMask, imageView,
          textViewTitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
