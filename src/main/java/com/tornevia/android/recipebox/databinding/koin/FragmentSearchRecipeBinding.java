/*
 * Ties the fragment_search_recipe_koin layout's root FrameLayout to its Epoxy list and
 * SwipeRefreshLayout. inflate turns the layout into views and passes the root to bind. bind looks
 * up the list and then the swipe refresh by id, and builds the binding only when both are found;
 * otherwise it throws with the missing id's resource name. The one-argument inflate has no parent,
 * so the root's layout_ attributes have no container to be resolved against.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's search result binding (ui.search.SearchRecipeFragment and SearchFoodFragment): a list under a
 * swipe refresh. The current FragmentSearchRecipeBinding (databinding) holds a search field, an ingredient button, a
 * progress bar and a list named epoxy, so this version binds its own layout, fragment_search_recipe_koin.
 */
public final class FragmentSearchRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSearchRecipeBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_recipe_koin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root view itself.
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        // The break skips the second lookup with id still holding R.id.list, so a missing list is
        // reported even if swipe_refresh is also absent.
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentSearchRecipeBinding((FrameLayout) rootView, list, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry form, e.g. one ending in
    // :id/swipe_refresh, so the message says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
