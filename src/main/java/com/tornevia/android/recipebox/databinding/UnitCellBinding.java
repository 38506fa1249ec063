/*
 * Wraps the unit_cell layout, whose root is itself a Material Chip. There are no child views, so
 * bind only checks the root and casts it.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import com.tornevia.android.recipebox.R;

public final class UnitCellBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private UnitCellBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitCellBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time; this check makes a null
    // root fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated or supplied root is not a Chip, the cast throws ClassCastException.
    return new UnitCellBinding((Chip) rootView);
  }
}
