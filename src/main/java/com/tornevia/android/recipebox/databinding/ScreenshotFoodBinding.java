/*
 * Binds the screenshot_food layout: a ConstraintLayout root with a LinearLayout and two TextViews.
 * inflate creates the tree and delegates to bind. bind fetches layout, text_alias and text_name
 * from under the root and throws if any is missing, so the public fields are never null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class ScreenshotFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textAlias;

  @NonNull
  public final TextView textName;

  /**
   * The constructor is private, so bind, with its null checks, is the only path to an instance.
   */
  private ScreenshotFoodBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView textAlias, @NonNull TextView textName) {
    this.rootView = rootView;
    this.layout = layout;
    this.textAlias = textAlias;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation has nothing to build layout params from. The root's layout_
    // attributes take no effect until the caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not parent, is returned and bound.
    // Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.screenshot_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotFoodBinding bind(@NonNull View rootView) {
    int id;
    // Example: if text_alias is missing, layout passes, the second check fails, text_name is never
    // searched, and the message names text_alias.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_alias;
      TextView textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ScreenshotFoodBinding((ConstraintLayout) rootView, layout, textAlias, textName);
    }
    // The resource name is resolved only on this failure path, turning the numeric ID into a
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
