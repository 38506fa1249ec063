/*
 * Binds a header layout whose ConstraintLayout root holds three Buttons, a LinearLayout and three
 * TextViews, each exposed as a public field. inflate and bind share one path: the views are looked
 * up in the order declared in bind, and the binding is built only after all seven lookups succeed.
 * A missing view stops the search there and raises a NullPointerException naming that id, so no
 * instance exists with null fields.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellAddToHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCheckAll;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final Button buttonPlus;

  /**
   * Bound as a LinearLayout; the view with this id must really be one, because the typed lookup
   * result is used without a further check.
   */
  @NonNull
  public final LinearLayout layoutServing;

  @NonNull
  public final TextView textServings;

  @NonNull
  public final TextView textSubHead;

  @NonNull
  public final TextView textTitle;

  private CellAddToHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCheckAll,
      @NonNull Button buttonMinus, @NonNull Button buttonPlus,
      @NonNull LinearLayout layoutServing, @NonNull TextView textServings,
      @NonNull TextView textSubHead, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCheckAll = buttonCheckAll;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.layoutServing = layoutServing;
    this.textServings = textServings;
    this.textSubHead = textSubHead;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters while inflating; attaching happens through addView
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CellAddToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_add_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddToHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button_check_all;
      Button buttonCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAll == null) {
        break missingId;
      }

      id = R.id.button_minus;
      Button buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.button_plus;
      Button buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      // The resource id is written in camel case while its neighbours use underscores, so an error
      // for this view names layoutServing exactly.
      id = R.id.layoutServing;
      LinearLayout layoutServing = ViewBindings.findChildViewById(rootView, id);
      if (layoutServing == null) {
        break missingId;
      }

      id = R.id.text_servings;
      TextView textServings = ViewBindings.findChildViewById(rootView, id);
      if (textServings == null) {
        break missingId;
      }

      id = R.id.text_sub_head;
      TextView textSubHead = ViewBindings.findChildViewById(rootView, id);
      if (textSubHead == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new CellAddToHeadBinding((ConstraintLayout) rootView, buttonCheckAll, buttonMinus,
          buttonPlus, layoutServing, textServings, textSubHead, textTitle);
    }
    // getResourceName resolves the id left by the failed lookup into its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
