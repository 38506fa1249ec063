/*
 * Turns the cell_recipe_header layout into an object with one typed field per required child view.
 * The inflate overloads build the view tree and then call bind, which looks up every child by ID
 * and passes them to the private constructor. Because all ten children are resolved once at bind
 * time, a layout missing any of them fails immediately instead of on first use.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellRecipeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textCookTime;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrepTime;

  @NonNull
  public final TextView textSite;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView timeImage;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CellRecipeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView image,
      @NonNull TextView textCookTime, @NonNull TextView textDesc,
      @NonNull TextView textPrepTime, @NonNull TextView textSite, @NonNull TextView textTitle,
      @NonNull ImageView timeImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.textCookTime = textCookTime;
    this.textDesc = textDesc;
    this.textPrepTime = textPrepTime;
    this.textSite = textSite;
    this.textTitle = textTitle;
    this.timeImage = timeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always left false here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.cell_recipe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // holding the first child that was not found, and the later lookups are skipped. For example,
    // if cardView through textCookTime are found but text_desc is absent, the block exits with id
    // equal to R.id.text_desc.
    missingId: {
      id = R.id.cardView;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, so each
      // of these IDs must be on a descendant.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.time_image;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      return new CellRecipeHeaderBinding((ConstraintLayout) rootView, cardView, guidelineLeft,
          guidelineRight, image, textCookTime, textDesc, textPrepTime, textSite, textTitle,
          timeImage);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
