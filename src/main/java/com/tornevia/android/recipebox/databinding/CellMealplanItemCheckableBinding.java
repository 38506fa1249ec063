/*
 * Binds the cell_mealplan_item_checkable layout: a LinearLayout root holding a checkbox, an image
 * view and two text views, textName and textSubname. Both inflate overloads delegate to bind,
 * which searches checkbox, image_view, text_name and text_subname in that order. The binding is
 * constructed only when all four exist; the first one not found stops the search and is named in a
 * NullPointerException.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellMealplanItemCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubname;

  private CellMealplanItemCheckableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull ImageView imageView, @NonNull TextView textName, @NonNull TextView textSubname) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static CellMealplanItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMealplanItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means the inflater only uses the parent for layout params; attachment
    // is the separate step below.
    View root = inflater.inflate(R.layout.cell_mealplan_item_checkable, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMealplanItemCheckableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the four searches, so a break reports exactly the failed one.
    // Trace: checkbox and image_view found, text_name missing, so id stays R.id.text_name,
    // text_subname is never searched, and the message names text_name. If several views are
    // missing, only the earliest in this order is reported.
    missingId: {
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

      id = R.id.text_subname;
      TextView textSubname = ViewBindings.findChildViewById(rootView, id);
      if (textSubname == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new CellMealplanItemCheckableBinding((LinearLayout) rootView, checkbox, imageView, textName, textSubname);
    }
    // getResourceName maps the int id back to its full resource name, making the exception message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
