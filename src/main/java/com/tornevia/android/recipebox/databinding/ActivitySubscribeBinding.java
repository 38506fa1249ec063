/*
 * Binds a layout whose ConstraintLayout root holds a MaterialToolbar inside an AppBarLayout, two
 * Buttons, a Guideline and a TextView. Callers inflate it, or pass an inflated view to bind, and
 * then read the views through the public fields. bind checks all six ids in turn and creates the
 * binding only when each is found, so the fields never hold null. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Button buttonUpgrade;

  /**
   * A Guideline is a positioning helper for ConstraintLayout, but here it is bound like any other
   * view, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonLogout, @NonNull Button buttonUpgrade, @NonNull Guideline guideline2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonLogout = buttonLogout;
    this.buttonUpgrade = buttonUpgrade;
    this.guideline2 = guideline2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; this method does the addView itself, only when
   * attachToParent is true, and then requires a non-null parent.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      id = R.id.button_logout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      // This id has no underscore before its digit, unlike the other ids, and a lookup that misses
      // it is reported under the name guideline2.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySubscribeBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          buttonLogout, buttonUpgrade, guideline2, textView);
    }
    // id here is the one whose lookup came back null; getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
