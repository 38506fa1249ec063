/*
 * Binds the activity_main_koin layout, whose root is a DrawerLayout. The layout contains the
 * toolbar, search field and clear icon, bottom navigation, drawer navigation view, fragment
 * container and the version and expiry views. inflate inflates the layout and passes the root to
 * bind. bind resolves thirteen children by id in order and takes the drawer from the root itself.
 * It returns a binding only if every lookup succeeds, and otherwise throws naming the first id
 * that failed.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's main activity binding (ui.main.MainActivity): an app bar with a search bar above the nav
 * host, a bottom bar, and a drawer whose foot shows the VIP expiry and the app version. The current
 * ActivityMainBinding (databinding) holds the nav host, bottom bar and drawer only, so this version binds its own
 * layout, activity_main_koin.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ImageView buttonClearSearch;

  /**
   * drawerLayout is the same object as rootView, because bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavView;

  @NonNull
  public final TextView expireDay;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView versionFlag;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * All fifteen views are required and non-null, so a constructed binding never holds a gap.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavView,
      @NonNull ImageView buttonClearSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerNavView, @NonNull TextView expireDay,
      @NonNull CoordinatorLayout mainLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout searchBar, @NonNull AppCompatEditText searchEditText,
      @NonNull TextView version, @NonNull ImageView versionFlag,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.bottomNavView = bottomNavView;
    this.buttonClearSearch = buttonClearSearch;
    this.drawerLayout = drawerLayout;
    this.drawerNavView = drawerNavView;
    this.expireDay = expireDay;
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.version = version;
    this.versionFlag = versionFlag;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id records the current lookup, so a break reports the view that was missing. It is not
    // updated for the drawer cast, which uses no id.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.button_clear_search;
      ImageView buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      // No lookup is done here. The root is cast directly, so a root that is not a DrawerLayout
      // throws ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups are ordered alphabetically by id. For example, if search_bar and version are both
      // missing, the loop breaks at search_bar, and that name alone is reported.
      id = R.id.drawer_nav_view;
      NavigationView drawerNavView = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavView == null) {
        break missingId;
      }

      id = R.id.expire_day;
      TextView expireDay = ViewBindings.findChildViewById(rootView, id);
      if (expireDay == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.search_bar;
      FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_flag;
      ImageView versionFlag = ViewBindings.findChildViewById(rootView, id);
      if (versionFlag == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside drawerLayout, which holds the same
      // reference.
      return new ActivityMainBinding((DrawerLayout) rootView, appBar, appBarLayout, bottomNavView,
          buttonClearSearch, drawerLayout, drawerNavView, expireDay, mainLayout, navHostFragment,
          searchBar, searchEditText, version, versionFlag, versionLayout);
    }
    // Only a break reaches this point, so id names a missing child and never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
