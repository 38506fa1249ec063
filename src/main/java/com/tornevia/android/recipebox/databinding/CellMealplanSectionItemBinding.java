/*
 * Inflates or wraps the cell_mealplan_section_item layout and holds typed references to its image
 * view and two text views. Both inflate overloads end in bind, which looks up each required child
 * by id and only then calls the private constructor, so every instance comes from a tree that held
 * all three children.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellMealplanSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubname;

  private CellMealplanSectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textName, @NonNull TextView textSubname) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textName = textName;
    this.textSubname = textSubname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMealplanSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container builds layout parameters for the root, so the root tag's
    // layout size attributes are not applied until a caller adds the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMealplanSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_mealplan_section_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMealplanSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.text_subname;
      TextView textSubname = ViewBindings.findChildViewById(rootView, id);
      if (textSubname == null) {
        break missingId;
      }

      return new CellMealplanSectionItemBinding((LinearLayout) rootView, imageView, textName, textSubname);
    }
    // Only the first missing id in lookup order is named; with text_name absent, text_subname is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
