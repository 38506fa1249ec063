/*
 * Gives typed access to the views of the fragment_shoppinglist layout: a sort Button, a
 * FloatingActionButton, a FrameLayout header, an EpoxyRecyclerView, a SwipeRefreshLayout and a
 * count TextView under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, and bind can also be called directly on an existing tree. bind looks up the six views in a
 * fixed order and either builds the binding from them or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

/**
 * Fields are final and are set once by the private constructor, which only bind reaches, and only
 * after every lookup has returned a view.
 */
public final class FragmentShoppinglistBinding implements ViewBinding {
  /**
   * This is returned by getRoot; its ConstraintLayout type relies on the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCount;

  private FragmentShoppinglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSort, @NonNull FloatingActionButton floatingButton,
      @NonNull FrameLayout layoutHead, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.floatingButton = floatingButton;
    this.layoutHead = layoutHead;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root, not parent; parent only
    // supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_shoppinglist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppinglistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run in this order: button_sort, floating_button, layout_head, list,
    // swipe_refresh, text_count. Since id changes before each search, a break leaves it on the
    // first missing view; for example, a missing layout_head leaves R.id.layout_head.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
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

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException.
      return new FragmentShoppinglistBinding((ConstraintLayout) rootView, buttonSort,
          floatingButton, layoutHead, list, swipeRefresh, textCount);
    }
    // This is reached only through a break. The numeric id is converted to its package:type/entry
    // resource name, so a missing count view yields a message ending in id/text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
