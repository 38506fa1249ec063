/*
 * Binds a layout whose CoordinatorLayout root contains one SkeletonView. Both inflate paths lead
 * to bind, which finds that single view or throws naming its id.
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

import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SkeletonView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SkeletonView skeleton;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one required view, this block can exit early only when skeleton is absent, so the
    // error message can only ever name skeleton.
    missingId: {
      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The root passed to bind must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new ActivitySplashBinding((CoordinatorLayout) rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
