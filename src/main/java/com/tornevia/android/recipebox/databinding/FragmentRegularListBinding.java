/*
 * Binds layout fragment_regular_list, whose CoordinatorLayout root must contain a
 * FloatingActionButton, an EpoxyRecyclerView and a SwipeRefreshLayout. The inflate overloads feed
 * the inflated root to bind. bind finds the three views in the order floating_button, list,
 * swipe_refresh, and either throws naming the first absent one or builds an immutable holder of
 * all three.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

public final class FragmentRegularListBinding implements ViewBinding {
  /**
   * getRoot returns this as CoordinatorLayout, the type bind casts the passed view to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRegularListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentRegularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CoordinatorLayout itself, not parent;
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_regular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // floating_button is checked first. A layout missing both it and swipe_refresh reports only
    // floating_button.
    missingId: {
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

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentRegularListBinding((CoordinatorLayout) rootView, floatingButton, list,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
