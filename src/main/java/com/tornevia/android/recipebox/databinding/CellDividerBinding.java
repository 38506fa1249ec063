/*
 * Wraps a layout whose root is itself a MaterialDivider, so the binding has no child fields and
 * getRoot returns the divider. inflate parses cell_divider, and bind only checks and casts that
 * root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;

public final class CellDividerBinding implements ViewBinding {
  @NonNull
  private final MaterialDivider rootView;

  private CellDividerBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDividerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception, since no child lookup would fail first; a
    // non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellDividerBinding((MaterialDivider) rootView);
  }
}
