/*
 * Gives a shopping list row typed access to its radio button, count text and name text inside a
 * LinearLayout root. The inflate overloads create the row from the cell_shopping_list layout and
 * pass it to bind. bind locates each child by id and returns a binding only when all three exist.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  private CellShoppingListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio,
      @NonNull TextView textCount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.radio = radio;
    this.textCount = textCount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attaching here would make the inflater
    // return the parent instead of the row.
    View root = inflater.inflate(R.layout.cell_shopping_list, parent, false);
    // Attaching is done by hand so the binding still wraps the row; a null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellShoppingListBinding((LinearLayout) rootView, radio, textCount, textName);
    }
    // For example, a row that holds radio but lacks text_count reaches this line with id equal to
    // R.id.text_count, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
