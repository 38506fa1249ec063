/*
 * Binds the dialog_cook_mode_koin layout: a LinearLayout root holding a MaterialToolbar, an inner
 * LinearLayout and a ViewPager2. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves app_bar, button_wrapper and pager in that order, and it either builds the
 * binding or throws naming the first id that was not found.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's cook mode binding (ui/cookmode/CookModeDialog): an app bar that closes the dialog, the
 * step pager and the row the step buttons are added to. The current DialogCookModeBinding (databinding) has a
 * close button and a tab layout instead, so this version binds its own layout, dialog_cook_mode_koin.
 */
public final class DialogCookModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  /**
   * buttonWrapper is a LinearLayout found by id below the root; it is not the root LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout buttonWrapper;

  @NonNull
  public final ViewPager2 pager;

  private DialogCookModeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull LinearLayout buttonWrapper, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonWrapper = buttonWrapper;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cook_mode_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar is the first lookup, so when several views are missing it is the one reported.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_wrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException
      // before any binding exists.
      return new DialogCookModeBinding((LinearLayout) rootView, appBar, buttonWrapper, pager);
    }
    // This is only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
