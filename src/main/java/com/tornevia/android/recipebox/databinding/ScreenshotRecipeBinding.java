/*
 * Binds the screenshot_recipe layout to its ConstraintLayout root, two ImageViews, a LinearLayout
 * and five TextViews. inflate creates the tree and hands it to bind. bind walks eight IDs in a
 * fixed order and constructs the binding only if each one is found under the root. The first
 * absent ID ends the walk and is reported in a NullPointerException, so a returned binding holds
 * no null fields.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class ScreenshotRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * image and timeImage are both ImageViews, so only the IDs image and time_image tell them apart.
   */
  @NonNull
  public final ImageView image;

  /**
   * A LinearLayout container. Views inside it are not bound here and must be reached through this
   * field.
   */
  @NonNull
  public final LinearLayout layoutIngredient;

  @NonNull
  public final TextView textCookTime;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrepTime;

  @NonNull
  public final TextView textServings;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView timeImage;

  /**
   * The nine parameters follow the field order. Five of them are TextViews, so two swapped
   * TextView arguments would still compile and silently show values in the wrong place.
   */
  private ScreenshotRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layoutIngredient, @NonNull TextView textCookTime,
      @NonNull TextView textDesc, @NonNull TextView textPrepTime, @NonNull TextView textServings,
      @NonNull TextView textTitle, @NonNull ImageView timeImage) {
    this.rootView = rootView;
    this.image = image;
    this.layoutIngredient = layoutIngredient;
    this.textCookTime = textCookTime;
    this.textDesc = textDesc;
    this.textPrepTime = textPrepTime;
    this.textServings = textServings;
    this.textTitle = textTitle;
    this.timeImage = timeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate for layout params only. Attaching happens in a separate step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screenshot_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotRecipeBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, layout_ingredient, text_cook_time, text_desc, text_prep_time,
    // text_servings, text_title, time_image. Example: if text_desc and time_image are both absent,
    // the first three checks pass, text_desc fails as the fourth, and only text_desc is named.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_ingredient;
      LinearLayout layoutIngredient = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredient == null) {
        break missingId;
      }

      id = R.id.text_cook_time;
      TextView textCookTime = ViewBindings.findChildViewById(rootView, id);
      if (textCookTime == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_prep_time;
      TextView textPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (textPrepTime == null) {
        break missingId;
      }

      id = R.id.text_servings;
      TextView textServings = ViewBindings.findChildViewById(rootView, id);
      if (textServings == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ScreenshotRecipeBinding((ConstraintLayout) rootView, image, layoutIngredient,
          textCookTime, textDesc, textPrepTime, textServings, textTitle, timeImage);
    }
    // getResourceName gives a readable package:id/entry name, for example package:id/text_title
    // when that view is missing. It runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
