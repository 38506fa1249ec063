/*
 * Binds the cell_recipedetail_master layout, a MaterialCardView with a cover image and a name text
 * view. Both inflate overloads end in bind, which checks the two children and builds the binding.
 * bind can also be used on its own for a view that was inflated elsewhere.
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

public final class CellRecipedetailMasterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textName;

  private CellRecipedetailMasterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageCover, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the card layout params suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.cell_recipedetail_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // image_cover is looked up before text_name, so when the cover is missing, the error does not
    // show whether text_name is present too.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView. Binding a view from a different
      // layout whose root is of another type throws ClassCastException.
      return new CellRecipedetailMasterBinding((MaterialCardView) rootView, imageCover, textName);
    }
    // Turns the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
