/*
 * Inflates or wraps the pantry list layout and exposes its EpoxyRecyclerView, FloatingActionButton
 * and SwipeRefreshLayout as final fields. Both inflate overloads hand the inflated root to bind.
 * bind resolves the three views by id in order and builds the binding only when all of them are
 * present. Otherwise it throws with the name of the first id it could not find.
 */
package com.tornevia.android.recipebox.databinding.koin;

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

/**
 * The Koin generation's pantry binding (ui/pantry/PantryFragment): the list is epoxyList, with no sort chips. The
 * current FragmentPantryBinding (databinding) names its list "list" and adds the chip head, so this version binds
 * its own layout, fragment_pantry_koin.
 */
public final class FragmentPantryBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, returned by getRoot with that type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FragmentPantryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull FloatingActionButton floatingButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.epoxyList = epoxyList;
    this.floatingButton = floatingButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPantryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPantryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root when asked,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pantry_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPantryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view that was not found, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentPantryBinding((CoordinatorLayout) rootView, epoxyList, floatingButton,
          swipeRefresh);
    }
    // getResourceName gives the package:id/name form, for example ending in id/floating_button,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
