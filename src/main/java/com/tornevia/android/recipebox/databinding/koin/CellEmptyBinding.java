/*
 * Binds the cell_empty_koin layout, a LinearLayout root holding a Button, an ImageView and a
 * TextView. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * button_link, image_view and text_view in that order, returns the binding when all three exist,
 * and otherwise throws naming the first id it did not find.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's empty cell binding (ui.cell.EmptyEpoxyCell): an image, a text and a link button. The current
 * CellEmptyBinding (databinding) holds a Lottie view and a text, so this version binds its own layout,
 * cell_empty_koin.
 */
public final class CellEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLink;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private CellEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLink,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent passed here only shapes layout params, and attachment
    // happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_empty_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_link is tried first. If it is missing, the later lookups are skipped and it is the
      // id in the error.
      id = R.id.button_link;
      Button buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, so a layout with another root type
      // fails here with ClassCastException.
      return new CellEmptyBinding((LinearLayout) rootView, buttonLink, imageView, textView);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
