/*
 * Binds an editor ingredient cell: a LinearLayout root holding a delete button and name and
 * quantity texts. Callers inflate the layout, or call bind on an existing root, and then set text
 * and listeners through the public fields. bind checks button_del, text_name and text_quantity in
 * that order and throws if one is absent.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipeeditorIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuantity;

  /**
   * Runs only after bind has found all three views, so no field is ever null.
   */
  private CellRecipeeditorIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDel, @NonNull TextView textName, @NonNull TextView textQuantity) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeeditorIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeeditorIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root. The caller's attach
    // request is then done by addView below.
    View root = inflater.inflate(R.layout.cell_recipeeditor_ingredient, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeeditorIngredientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_del;
      Button buttonDel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellRecipeeditorIngredientBinding((LinearLayout) rootView, buttonDel, textName,
          textQuantity);
    }
    // A missing text_quantity, for example, is reported as "Missing required view with ID:
    // com.tornevia.android.recipebox:id/text_quantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
