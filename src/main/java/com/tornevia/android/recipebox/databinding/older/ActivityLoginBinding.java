/*
 * Binds the activity_login_older layout, whose root is a LinearLayout, to its MaterialToolbar app
 * bar and its FragmentContainerView nav host. Callers get it through inflate or through bind on an
 * already inflated root. bind checks the app bar first and the nav host second, and throws a
 * NullPointerException naming whichever it finds missing first.
 */
package com.tornevia.android.recipebox.databinding.older;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;

/**
 * The older login activity's binding (login.presentation.LoginActivity): an app bar above the nav host. The
 * current ActivityLoginBinding (databinding) holds the nav host only, so this older version binds its own
 * layout, activity_login_older.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Reached only from bind, after both lookups succeeded, so neither public field is ever null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make inflate return the
    // parent rather than this root.
    View root = inflater.inflate(R.layout.activity_login_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, appBar, navHostFragment);
    }
    // getResourceName gives the id's package:type/entry name, e.g. one ending in :id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
