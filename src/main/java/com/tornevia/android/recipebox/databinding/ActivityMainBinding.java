/*
 * Wraps the activity_main layout: a drawer root holding a bottom navigation bar, a drawer
 * navigation view, a constraint layout and a navigation host container. inflate creates the tree
 * and hands it to bind. bind looks up each required child in turn and throws, naming the first one
 * missing, so a returned binding has all five view references filled.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tornevia.android.recipebox.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Refers to the same object as rootView, because bind fills both from the root cast to
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull final DrawerLayout rootView,
      @NonNull final BottomNavigationView bottomNav, @NonNull final DrawerLayout drawerLayout,
      @NonNull final NavigationView drawerNavView, @NonNull final ConstraintLayout mainLayout,
      @NonNull final FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.drawerNavView = drawerNavView;
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens afterwards, so
    // attachToParent true requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the error message names exactly the view
    // that was missing. Lookups run in the order bottom_nav, drawer_nav_view, main_layout,
    // nav_host_fragment, and only the first absent one is reported.
    missingId: {
      id = R.id.bottom_nav;
      final BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup is needed. A root that is not a DrawerLayout
      // throws ClassCastException here, before the remaining checks run.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_nav_view;
      final NavigationView drawerNavView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      final FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, drawerLayout,
          drawerNavView, mainLayout, navHostFragment);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
