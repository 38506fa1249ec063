/*
 * Inflates or wraps the cell_nutrient2 layout and exposes its three text views and one image view
 * as final fields. The inflate overloads produce a root view and hand it to bind, which is the
 * only caller of the private constructor and builds an instance only once all four children are
 * found under that root.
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

public final class CellNutrient2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final ImageView upImage;

  private CellNutrient2Binding(@NonNull LinearLayout rootView, @NonNull TextView textLabel,
      @NonNull TextView textRecommend, @NonNull TextView textValue, @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textRecommend = textRecommend;
    this.textValue = textValue;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNutrient2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached row; without a parent the root gets no layout parameters from a
    // container, so a caller such as a list adapter usually adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNutrient2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false so the inflated
    // row, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.cell_nutrient2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNutrient2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the child that was missing,
    // so the code after the block can name it.
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree with a different root type throws
      // ClassCastException here instead of the missing-id error.
      return new CellNutrient2Binding((LinearLayout) rootView, textLabel, textRecommend, textValue,
          upImage);
    }
    // For example, if text_recommend is absent, text_value and up_image are never looked up and
    // the message names text_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
