/*
 * Holds direct references to the views of the fragment_saved layout, so callers can reach them
 * without looking them up again. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on its own with a view inflated elsewhere. bind finds the three
 * required children under the root and returns an instance only when all are present, so every
 * public field is non-null once a binding exists.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tornevia.android.recipebox.R;

/**
 * A view binding for the {@code fragment_saved} layout (ui/saved/SavedFragment): the tabs, the pager of the
 * saved recipes and collections pages, and the button that opens the create actions.
 */
public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSavedBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached. With no parent, inflation cannot turn the root's
    // layout_ attributes into layout params, so the caller must attach the view with params of its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is the view bind needs. Attaching happens separately below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When a lookup returns null and the block is left, id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of another layout.
      return new FragmentSavedBinding((FrameLayout) rootView, floatingButton, pager, tabLayout);
    }
    // The name is resolved only on this failure path. Example: if pager and tab_layout are both
    // absent, the block exits at pager, so the message names pager in the form package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
