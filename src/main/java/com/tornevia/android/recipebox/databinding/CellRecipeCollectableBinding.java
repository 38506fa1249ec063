/*
 * Holds typed references to the five required children of the cell_recipe_collectable layout,
 * whose root is a LinearLayout: an image button, a checkbox, an image view, and name and time text
 * views. inflate creates the tree and passes it to bind. bind can also be called directly on an
 * existing tree. The binding keeps no state beyond these final references, and getRoot returns the
 * same LinearLayout on every call.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipeCollectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private CellRecipeCollectableBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button, @NonNull CheckBox checkbox, @NonNull ImageView imageView, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.button = button;
    this.checkbox = checkbox;
    this.imageView = imageView;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeCollectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeCollectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params of the
    // parent's type. The optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_recipe_collectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeCollectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: button, checkbox, image_view, text_name, text_time. The first
      // one not found decides which id appears in the error.
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new CellRecipeCollectableBinding((LinearLayout) rootView, button, checkbox, imageView, textName, textTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
