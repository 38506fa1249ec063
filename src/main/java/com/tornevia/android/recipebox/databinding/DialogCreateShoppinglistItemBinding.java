/*
 * Inflates the dialog_create_shoppinglist_item layout under a ConstraintLayout root and binds its
 * save button, an EpoxyRecyclerView and a name input, whose TextInputLayout and TextInputEditText
 * are held as separate fields. Both inflate overloads funnel into bind, the sole caller of the
 * private constructor, which runs only after all four lookups succeed.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogCreateShoppinglistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputEditText textName;

  private DialogCreateShoppinglistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull EpoxyRecyclerView epoxy,
      @NonNull TextInputLayout layoutName, @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.epoxy = epoxy;
    this.layoutName = layoutName;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateShoppinglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateShoppinglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent, if any, only decides the root's
    // layout params, and addView attaches the root below when asked.
    View root = inflater.inflate(R.layout.dialog_create_shoppinglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateShoppinglistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found; if
    // only text_name is missing, three lookups succeed and the message names text_name.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The epoxy id is also looked up by the add-to-list dialog's binding; findChildViewById
      // searches only within rootView, so each binding gets the view from its own layout.
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new DialogCreateShoppinglistItemBinding((ConstraintLayout) rootView, buttonSave, epoxy,
          layoutName, textName);
    }
    // getResourceName yields the id's package:type/entry form, used only in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
