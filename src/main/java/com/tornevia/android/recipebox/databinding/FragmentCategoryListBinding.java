/*
 * Binds the fragment_category_list layout under a CoordinatorLayout root. One inflate overload
 * delegates to the other, which inflates and optionally attaches the tree before passing it to
 * bind. bind finds the list and the floating button and wraps them with the root. A missing view
 * ends in a NullPointerException naming its id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

/**
 * Binds the category list screen: the list and the add button.
 */
public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FloatingActionButton floatingButton;

  /**
   * Fields are final and assigned once here, so a binding cannot be pointed at other views after
   * bind returns it.
   */
  private FragmentCategoryListBinding(@NonNull CoordinatorLayout rootView, @NonNull EpoxyRecyclerView epoxy, @NonNull FloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose XML layout parameters are ignored, as no parent was there to
    // build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below so
    // both attach modes share one bind call.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so if both views are missing the error names epoxy rather than
      // floating_button.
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

      // The root is cast to CoordinatorLayout only after both children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentCategoryListBinding((CoordinatorLayout) rootView, epoxy, floatingButton);
    }
    // Reached only by a break, with id holding the view that failed; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
