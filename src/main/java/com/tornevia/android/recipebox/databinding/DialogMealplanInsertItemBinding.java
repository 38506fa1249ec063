/*
 * Keeps typed references to the named views of the dialog_mealplan_insert_item layout, so screen
 * code reaches them without repeated lookups. Both inflate overloads end in bind. bind searches
 * the inflated tree for each required child and throws on the first one that is absent. Only when
 * every child is found does it build the holder through the private constructor, so each public
 * field is non-null and fixed, and getRoot returns the top-level ConstraintLayout.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.tornevia.android.recipebox.R;

public final class DialogMealplanInsertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ImageView buttonCount;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so instances come only from bind, and only after every view was found.
   */
  private DialogMealplanInsertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ImageView buttonCount, @NonNull Button buttonSubmit,
      @NonNull MaterialDivider divider, @NonNull AppBarLayout layoutAppBar,
      @NonNull FrameLayout layoutBottom, @NonNull TabLayout layoutTab, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonCount = buttonCount;
    this.buttonSubmit = buttonSubmit;
    this.divider = divider;
    this.layoutAppBar = layoutAppBar;
    this.layoutBottom = layoutBottom;
    this.layoutTab = layoutTab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealplanInsertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealplanInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent. addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mealplan_insert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealplanInsertItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Lookups run in field order and stop at the first miss: without layout_tab, the message names
    // layout_tab and pager is never searched.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_count;
      ImageView buttonCount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCount == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogMealplanInsertItemBinding((ConstraintLayout) rootView, appBar, buttonCount,
          buttonSubmit, divider, layoutAppBar, layoutBottom, layoutTab, pager);
    }
    // Reached only through a break; getResourceName yields the package:type/entry form of the ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
