/*
 * Binds the cell_week_plan_head layout to typed references for its action button, divider, today
 * icon and text view. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id and either returns an immutable binding or throws with the name
 * of the first missing id. getRoot returns the ConstraintLayout that bind was given.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code cell_week_plan_head} layout.
 */
public final class CellWeekPlanHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  /**
   * Holds the DividerBinding built from the view with id divider_line, not that view itself.
   */
  @NonNull
  public final DividerBinding dividerLine;

  @NonNull
  public final ImageView iconToday;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private CellWeekPlanHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction,
      @NonNull DividerBinding dividerLine, @NonNull ImageView iconToday,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.dividerLine = dividerLine;
    this.iconToday = iconToday;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWeekPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWeekPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent, and bind needs the layout's own root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.cell_week_plan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWeekPlanHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }
      // Anything DividerBinding.bind throws passes straight out; the missing-id handling below
      // does not catch it.
      DividerBinding binding_dividerLine = DividerBinding.bind(dividerLine);

      id = R.id.icon_today;
      ImageView iconToday = ViewBindings.findChildViewById(rootView, id);
      if (iconToday == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CellWeekPlanHeadBinding((ConstraintLayout) rootView, buttonAction,
          binding_dividerLine, iconToday, textView);
    }
    // This line is reached only through a break, so id holds the first failed lookup. For example,
    // it is text_view when the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
