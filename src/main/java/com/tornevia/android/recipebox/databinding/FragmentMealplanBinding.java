/*
 * Binds the fragment_mealplan layout. It keeps four Button fields, a divider, an
 * EpoxyRecyclerView, a floating action button, a nested ConstraintLayout and a SwipeRefreshLayout,
 * along with the root. inflate produces the view tree, and bind resolves all nine children by id,
 * building the binding only when every one is present. After bind returns, callers use the public
 * final fields directly; no further lookups are made.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

public final class FragmentMealplanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDate;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final Button buttonToday;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMealplanBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDate,
      @NonNull Button buttonNext, @NonNull Button buttonPrev, @NonNull Button buttonToday,
      @NonNull MaterialDivider divider, @NonNull EpoxyRecyclerView epoxy,
      @NonNull FloatingActionButton floatingButton, @NonNull ConstraintLayout layoutHead,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.buttonDate = buttonDate;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonToday = buttonToday;
    this.divider = divider;
    this.epoxy = epoxy;
    this.floatingButton = floatingButton;
    this.layoutHead = layoutHead;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FragmentMealplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, which is the view bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mealplan, parent, false);
    // parent must be non-null on this branch, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs nine lookups in the same order as the fields. The first null breaks out of the block, and
   * later ids are not searched.
   */
  @NonNull
  public static FragmentMealplanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_date;
      Button buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_today;
      Button buttonToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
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

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      // Lookups search the descendants of rootView, so this nested ConstraintLayout is matched
      // like any other child; the root itself is never compared against these ids.
      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast applies to the root only; if it is not a ConstraintLayout, ClassCastException is
      // thrown even when all nine children exist.
      return new FragmentMealplanBinding((ConstraintLayout) rootView, buttonDate, buttonNext,
          buttonPrev, buttonToday, divider, epoxy, floatingButton, layoutHead, swipeRefresh);
    }
    // Converts the failing id into its full resource name, for example
    // "com.tornevia.android.recipebox:id/epoxy", so the exception names the view. An id unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
