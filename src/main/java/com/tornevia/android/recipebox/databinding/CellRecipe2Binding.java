/*
 * Inflates or wraps the cell_recipe2 layout, whose root is a MaterialCardView, and exposes its
 * action button, chip, avatar image and two text views as final fields. The inflate overloads
 * create that card and hand it to bind, which checks for each child in a fixed order and is the
 * only caller of the private constructor, so the fields are non-null for every instance.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import com.tornevia.android.recipebox.R;

public final class CellRecipe2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  private CellRecipe2Binding(@NonNull MaterialCardView rootView, @NonNull ImageButton buttonAction,
      @NonNull Chip chip, @NonNull ImageView imageAvatar, @NonNull TextView textTitle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.chip = chip;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.time = time;
  }

  /**
   * Returns the card type instead of View, so callers can use MaterialCardView methods without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipe2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attachToRoot is false so inflate returns the card
    // root that bind needs.
    View root = inflater.inflate(R.layout.cell_recipe2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipe2Binding bind(@NonNull View rootView) {
    int id;
    // id is kept outside this labeled block so a break leaves it naming the failed lookup for the
    // error below.
    missingId: {
      id = R.id.button_action;
      ImageButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.chip;
      // The result is cast to Chip on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-id error.
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a tree with a different root type throws
      // ClassCastException.
      return new CellRecipe2Binding((MaterialCardView) rootView, buttonAction, chip, imageAvatar,
          textTitle, time);
    }
    // If image_avatar is missing, text_title and time are never looked up and the message names
    // image_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
