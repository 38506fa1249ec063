/*
 * Resolves the children of the cell_shoppinglist_item layout once and keeps them as final fields,
 * so row code can set text and check state directly. The inflate overloads produce the view
 * hierarchy and hand it to bind, which can also be called on an existing root of the same layout.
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

/**
 * Binds a shopping list item row: check box, name with quantity, and comment.
 */
public final class CellShoppinglistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textName;

  private CellShoppinglistItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView textComment, @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textComment = textComment;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppinglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppinglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the value bound is always the inflated root.
    View root = inflater.inflate(R.layout.cell_shoppinglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppinglistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in the order checkbox, text_comment, text_name. If both text_comment and
    // text_name were missing, the exception would name text_comment, because the search stops at
    // the first failure.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Only non-null locals reach this line, so every field of the new binding is set; the root
      // cast requires a LinearLayout.
      return new CellShoppinglistItemBinding((LinearLayout) rootView, checkbox, textComment, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
