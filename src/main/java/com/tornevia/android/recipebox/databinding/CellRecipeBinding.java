/*
 * Binds the cell_recipe layout, whose root is a MaterialCardView, and exposes its avatar image,
 * action image button, and tags, title and time text views as typed final fields. Both inflate
 * overloads lead into bind. bind can also be called on a view that was inflated elsewhere. It
 * fetches each child by id, stops at the first one that is absent, and otherwise calls the private
 * constructor.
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

import com.tornevia.android.recipebox.R;

public final class CellRecipeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final TextView textTags;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  private CellRecipeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull ImageButton buttonAction, @NonNull TextView textTags, @NonNull TextView textTitle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonAction = buttonAction;
    this.textTags = textTags;
    this.textTitle = textTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is exited, id
    // still names that view. For example, if avatar and button_action are found but text_tags is
    // absent, id is R.id.text_tags, text_title and time are never searched, and the exception
    // message names text_tags.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_action;
      ImageButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.text_tags;
      TextView textTags = ViewBindings.findChildViewById(rootView, id);
      if (textTags == null) {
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

      // The cast throws ClassCastException if the given root is not a MaterialCardView, even when
      // all children were found.
      return new CellRecipeBinding((MaterialCardView) rootView, avatar, buttonAction, textTags,
          textTitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
