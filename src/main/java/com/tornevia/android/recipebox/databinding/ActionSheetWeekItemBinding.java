/*
 * Gives typed access to a week-item action sheet layout whose LinearLayout root holds four
 * ActionSheetRow views. Inflating goes through bind, which checks each row in turn and only then
 * builds the instance, so the four public fields are set together or not at all.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.ActionSheetRow;

public final class ActionSheetWeekItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; the row fields are views found below
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow actionAddTo;

  @NonNull
  public final ActionSheetRow actionChangeDay;

  @NonNull
  public final ActionSheetRow actionChangeTag;

  @NonNull
  public final ActionSheetRow actionRemove;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActionSheetWeekItemBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow actionAddTo, @NonNull ActionSheetRow actionChangeDay,
      @NonNull ActionSheetRow actionChangeTag, @NonNull ActionSheetRow actionRemove) {
    this.rootView = rootView;
    this.actionAddTo = actionAddTo;
    this.actionChangeDay = actionChangeDay;
    this.actionChangeTag = actionChangeTag;
    this.actionRemove = actionRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not taken from
   * any container.
   */
  @NonNull
  public static ActionSheetWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetWeekItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.action_add_to;
      ActionSheetRow actionAddTo = ViewBindings.findChildViewById(rootView, id);
      if (actionAddTo == null) {
        break missingId;
      }

      id = R.id.action_change_day;
      ActionSheetRow actionChangeDay = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeDay == null) {
        break missingId;
      }

      id = R.id.action_change_tag;
      ActionSheetRow actionChangeTag = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeTag == null) {
        break missingId;
      }

      id = R.id.action_remove;
      ActionSheetRow actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type makes
      // it throw ClassCastException even when all four rows are found.
      return new ActionSheetWeekItemBinding((LinearLayout) rootView, actionAddTo, actionChangeDay,
          actionChangeTag, actionRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
