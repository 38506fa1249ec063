/*
 * Binds the fragment_shopping_list layout to its CoordinatorLayout root and six views: a sort
 * Button, an EpoxyRecyclerView, a FloatingActionButton, a SkeletonView, a SwipeRefreshLayout and a
 * count TextView. inflate creates the tree and passes it to bind. bind finds the six views one by
 * one under the root and builds the binding only when all are present. Construction goes only
 * through bind, so each public field is non-null for as long as the binding lives.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.tornevia.android.recipebox.ui.components.SkeletonView;
import com.tornevia.android.recipebox.R;

public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * findChildViewById returns a generic type, which is cast to SkeletonView on assignment. A view
   * of another class under R.id.skeleton would therefore throw ClassCastException inside bind.
   */
  @NonNull
  public final SkeletonView skeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewCount;

  /**
   * The constructor is private, so bind is the sole caller. The argument order must match the
   * field order bind passes.
   */
  private FragmentShoppingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSort, @NonNull EpoxyRecyclerView epoxyList,
      @NonNull FloatingActionButton floatingButton, @NonNull SkeletonView skeleton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.epoxyList = epoxyList;
    this.floatingButton = floatingButton;
    this.skeleton = skeleton;
    this.swipeRefresh = swipeRefresh;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still handed to inflate even when attachToParent is false, so the root's layout_
    // attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // The six checks run in field-name order, and the first null ends the block with id naming
    // that view. Example: with skeleton and text_view_count both absent, button_sort, epoxy_list
    // and floating_button pass, skeleton fails, and only skeleton is reported.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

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

      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentShoppingListBinding((CoordinatorLayout) rootView, buttonSort, epoxyList,
          floatingButton, skeleton, swipeRefresh, textViewCount);
    }
    // The resource name is looked up only when a view is missing, so a successful bind never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
