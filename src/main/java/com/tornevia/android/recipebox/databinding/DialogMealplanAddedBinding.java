/*
 * Binds the dialog_mealplan_added layout, a ConstraintLayout root, to seven non-null child views.
 * These are an app bar inside an AppBarLayout, a delete button, a checkbox, a divider, an
 * EpoxyRecyclerView and a text view. Both inflate methods pass the freshly inflated root to bind,
 * which resolves each child by ID in turn. It creates the binding through the private constructor
 * only when every lookup succeeds, and otherwise throws NullPointerException with the missing
 * resource's name.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;

public final class DialogMealplanAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Typed as EpoxyRecyclerView from the Epoxy library, so the view with ID epoxy must be of that
   * class or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextView textCal;

  private DialogMealplanAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button buttonDelete, @NonNull CheckBox checkboxAll,
      @NonNull MaterialDivider divider, @NonNull EpoxyRecyclerView epoxy,
      @NonNull AppBarLayout layoutAppBar, @NonNull TextView textCal) {
    // Only copies references. The non-null guarantees come from bind, its sole caller.
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonDelete = buttonDelete;
    this.checkboxAll = checkboxAll;
    this.divider = divider;
    this.epoxy = epoxy;
    this.layoutAppBar = layoutAppBar;
    this.textCal = textCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealplanAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment give the caller a detached root, which it must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealplanAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, but false keeps inflate returning the layout root, which is
    // what bind expects. Attaching is a separate step.
    View root = inflater.inflate(R.layout.dialog_mealplan_added, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealplanAddedBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.text_cal;
      TextView textCal = ViewBindings.findChildViewById(rootView, id);
      if (textCal == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new DialogMealplanAddedBinding((ConstraintLayout) rootView, appBar, buttonDelete,
          checkboxAll, divider, epoxy, layoutAppBar, textCal);
    }
    // id was left at the failing lookup, so the message names exactly that view, for example
    // checkbox_all when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
