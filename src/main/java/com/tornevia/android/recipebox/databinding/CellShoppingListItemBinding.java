/*
 * Holds the views of one cell_shopping_list_item row: a check box, a name text and a note text
 * within a LinearLayout. The constructor is private, so a binding comes only from inflate or bind,
 * and bind's checks guarantee that all three view fields are non-null.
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

public final class CellShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNote;

  private CellShoppingListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView textViewName, @NonNull TextView textViewNote) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textViewName = textViewName;
    this.textViewNote = textViewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent, so no parent layout params
    // apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any failed lookup jumps past the return to the
    // exception below, with id identifying whichever of the check_box, text_view_name or
    // text_view_note lookups failed.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_note;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type fails with
      // ClassCastException.
      return new CellShoppingListItemBinding((LinearLayout) rootView, checkBox, textViewName,
          textViewNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
