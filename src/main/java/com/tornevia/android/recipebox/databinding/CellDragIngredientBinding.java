/*
 * Binds the cell_drag_ingredient row: a delete button, a name text and a quantity text in a
 * ConstraintLayout. inflate parses the layout and calls bind, which finds button_del, text_name
 * and text_quantity in that order. It returns a binding only when all three exist, so callers can
 * use the public fields without null checks.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellDragIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuantity;

  private CellDragIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDel, @NonNull TextView textName, @NonNull TextView textQuantity) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDragIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDragIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the row rather than parent; the row joins the
    // parent afterwards only on request, and a null parent with true throws.
    View root = inflater.inflate(R.layout.cell_drag_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDragIngredientBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the block with id pointing at it; for a row lacking text_quantity, the
    // error names that id after the other two were found.
    missingId: {
      id = R.id.button_del;
      ImageButton buttonDel = ViewBindings.findChildViewById(rootView, id);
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

      return new CellDragIngredientBinding((ConstraintLayout) rootView, buttonDel, textName,
          textQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
