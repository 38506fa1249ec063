/*
 * Gives typed access to the cell_food_header layout's two text views, textAlias and textName,
 * under a LinearLayout root. inflate inflates the layout and passes the result to bind, which
 * checks text_alias first and then text_name. An instance is returned only when both exist;
 * otherwise bind throws with the first missing resource name.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellFoodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAlias;

  @NonNull
  public final TextView textName;

  private CellFoodHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textAlias,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textAlias = textAlias;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attachment is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.cell_food_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If text_alias is missing, the check for text_name is skipped and only text_alias appears
      // in the message.
      id = R.id.text_alias;
      TextView textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new CellFoodHeaderBinding((LinearLayout) rootView, textAlias, textName);
    }
    // The resource name gives the full package:type/name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
