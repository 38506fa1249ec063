/*
 * Binds the day-plan screen layout to typed fields. Like the week binding, it has a coordinator
 * root with navigation buttons, a floating button, a list and a refresh container, plus a today
 * button; here the date view is a Button and switcher is a ConstraintLayout. Instances come only
 * from bind, which looks up the eight child ids in order and builds the binding when all are
 * present. Otherwise bind throws a NullPointerException for the first absent id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

public final class FramgentDayPlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final Button buttonToday;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout switcher;

  @NonNull
  public final Button textDate;

  /**
   * Private and called only once bind has found all eight children, so no field of an instance is
   * null.
   */
  private FramgentDayPlanBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonNext,
      @NonNull Button buttonPrev, @NonNull Button buttonToday,
      @NonNull FloatingActionButton floatingButton, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout switcher,
      @NonNull Button textDate) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonToday = buttonToday;
    this.floatingButton = floatingButton;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.switcher = switcher;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentDayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the view handed to bind is the layout root and not
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.framgent_day_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDayPlanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // Lookup order matters for reporting: if button_prev and list are both absent, the break
      // happens at button_prev, and that id is the one named.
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

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switcher;
      ConstraintLayout switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_date;
      // Here text_date must be a Button. A plain TextView under this id passes no null check but
      // fails the cast when stored, with ClassCastException.
      Button textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all eight
      // lookups succeeded.
      return new FramgentDayPlanBinding((CoordinatorLayout) rootView, buttonNext, buttonPrev,
          buttonToday, floatingButton, list, swipeRefresh, switcher, textDate);
    }
    // id is set before each lookup, so it names the first absent view, such as
    // "com.tornevia.android.recipebox:id/button_today".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing child surfaces only as this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
