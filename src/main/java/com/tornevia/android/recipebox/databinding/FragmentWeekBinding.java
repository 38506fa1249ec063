/*
 * Binds the week screen layout, a coordinator root with previous and next buttons, a date label, a
 * floating button, a list and a refresh container, to typed fields. Instances come only from bind,
 * reached directly or through inflate. bind resolves the seven child ids one after another and
 * constructs the binding only if none is missing; the first absent id ends the lookups and is
 * named in a NullPointerException.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout switcher;

  @NonNull
  public final TextView textDate;

  /**
   * Private and called only at the end of bind's successful path, so each of the seven child
   * fields holds a non-null view that was found under rootView.
   */
  private FragmentWeekBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonNext,
      @NonNull Button buttonPrev, @NonNull FloatingActionButton floatingButton,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FrameLayout switcher, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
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
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root that bind casts
    // to CoordinatorLayout. addView below then attaches it by hand, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // The lookup order sets which id gets reported: if button_next and text_date are both
      // absent, the break comes at button_next, and that name appears in the message.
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
      // switcher is typed as a FrameLayout in this layout. The generic lookup's cast happens at
      // this assignment, so a view of another class under the id throws ClassCastException rather
      // than the missing-view error.
      FrameLayout switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root class throws ClassCastException here,
      // only after every child lookup has passed.
      return new FragmentWeekBinding((CoordinatorLayout) rootView, buttonNext, buttonPrev,
          floatingButton, list, swipeRefresh, switcher, textDate);
    }
    // getResourceName returns the package:type/entry form, so a missing date view is reported as
    // "com.tornevia.android.recipebox:id/text_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
