/*
 * Binds the cell_recipedetail_head layout, a LinearLayout carrying two image views and five text
 * views: cook time, description, prep time, site and title. It has the most required children of
 * these bindings, so bind performs seven lookups before it builds the object. The fields are
 * public and final, and getRoot returns the LinearLayout for placement.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellRecipedetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textCooktime;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPreptime;

  @NonNull
  public final TextView textSite;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind and therefore holds seven non-null views.
   */
  private CellRecipedetailHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTime, @NonNull ImageView imageView, @NonNull TextView textCooktime, @NonNull TextView textDesc, @NonNull TextView textPreptime, @NonNull TextView textSite, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageTime = imageTime;
    this.imageView = imageView;
    this.textCooktime = textCooktime;
    this.textDesc = textDesc;
    this.textPreptime = textPreptime;
    this.textSite = textSite;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipedetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipedetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the LayoutParams type for the root, even though attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.cell_recipedetail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipedetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow alphabetical id order: image_time, image_view, text_cooktime, text_desc,
    // text_preptime, text_site, text_title. If text_preptime is absent, for example, the first
    // four views are found, id is R.id.text_preptime at the break, and text_site and text_title
    // are never searched.
    missingId: {
      id = R.id.image_time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_cooktime;
      TextView textCooktime = ViewBindings.findChildViewById(rootView, id);
      if (textCooktime == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_preptime;
      TextView textPreptime = ViewBindings.findChildViewById(rootView, id);
      if (textPreptime == null) {
        break missingId;
      }

      id = R.id.text_site;
      TextView textSite = ViewBindings.findChildViewById(rootView, id);
      if (textSite == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven views were found. The root is cast to LinearLayout, which throws if the bound
      // view is of another type.
      return new CellRecipedetailHeadBinding((LinearLayout) rootView, imageTime, imageView, textCooktime, textDesc, textPreptime, textSite, textTitle);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
