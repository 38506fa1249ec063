/*
 * Wraps the cell_food_bottom layout, whose binding exposes only its LinearLayout root. There are
 * no child lookups, so bind cannot fail on a missing view, only on a null root or a root of the
 * wrong type.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevia.android.recipebox.R;

public final class CellFoodBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellFoodBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params; attaching happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.cell_food_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodBottomBinding bind(@NonNull View rootView) {
    // The only validation here: with no children to find, a null rootView would otherwise pass the
    // cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new CellFoodBottomBinding((LinearLayout) rootView);
  }
}
