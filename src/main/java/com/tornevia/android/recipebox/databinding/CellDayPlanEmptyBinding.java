/*
 * Wraps cell_day_plan_empty, a layout whose only bound view is its LinearLayout root. inflate
 * parses it, and bind checks the root and casts it.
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

public final class CellDayPlanEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellDayPlanEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayPlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayPlanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_day_plan_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayPlanEmptyBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is bind's only validation, and the cast
    // below is the only other way it can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellDayPlanEmptyBinding((LinearLayout) rootView);
  }
}
