/*
 * Binds a shopping-list cell: a ConstraintLayout root holding a MaterialRadioButton and count and
 * name texts. inflate builds the tree and passes its root to bind, which checks radio, text_count
 * and text_name in that order and either returns the binding or throws, naming the first absent
 * id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tornevia.android.recipebox.R;

public final class CellShoppinglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialRadioButton, so the view under the radio id must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  private CellShoppinglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton radio, @NonNull TextView textCount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.radio = radio;
    this.textCount = textCount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root for bind, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.cell_shoppinglist, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppinglistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radio;
      // The generic lookup is cast on assignment, so a view of another type under radio throws
      // ClassCastException rather than being reported as missing.
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CellShoppinglistBinding((ConstraintLayout) rootView, radio, textCount, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If text_count and text_name are both absent, text_count is reported, because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
