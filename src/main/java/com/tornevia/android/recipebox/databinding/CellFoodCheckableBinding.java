/*
 * Binds the cell_food_checkable layout: a LinearLayout root with a checkbox and two text views.
 * inflate creates the tree and calls bind, which resolves the children in order checkbox,
 * text_name, text_sub and builds the binding only when all three are found. Otherwise it throws
 * naming the first missing id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellFoodCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSub;

  private CellFoodCheckableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView textName, @NonNull TextView textSub) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textName = textName;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view always comes back detached from the inflater; attaching to the parent is a separate
    // step.
    View root = inflater.inflate(R.layout.cell_food_checkable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodCheckableBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failed one. Trace:
    // checkbox found, text_name missing, so the break leaves id equal to R.id.text_name, text_sub
    // is never looked up, and the message names text_name.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CellFoodCheckableBinding((LinearLayout) rootView, checkbox, textName, textSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
