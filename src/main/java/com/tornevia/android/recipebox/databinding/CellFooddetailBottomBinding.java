/*
 * Wraps the cell_fooddetail_bottom layout, exposing only its FrameLayout root. No child views are
 * looked up, so binding fails only for a null root or one that is not a FrameLayout.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevia.android.recipebox.R;

public final class CellFooddetailBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CellFooddetailBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFooddetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFooddetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; the view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.cell_fooddetail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFooddetailBottomBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no child lookup
    // would trip over it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new CellFooddetailBottomBinding((FrameLayout) rootView);
  }
}
