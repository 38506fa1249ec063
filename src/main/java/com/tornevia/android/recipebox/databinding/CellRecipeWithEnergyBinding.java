/*
 * Turns the cell_recipe_with_energy layout into an object with fields for a card, an avatar image,
 * an action image, a chip text, a title and a time text. inflate builds the view tree and passes
 * it to bind, which resolves the six children by ID before constructing the binding. Callers set
 * content and listeners on these fields and place getRoot into a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellRecipeWithEnergyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than Button, so whatever action it stands for is wired by the caller
   * through ordinary click handling.
   */
  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as a TextView, so the view under chip only needs to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView chip;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only way to create an instance.
   */
  private CellRecipeWithEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAction, @NonNull MaterialCardView card, @NonNull TextView chip,
      @NonNull ImageView imageAvatar, @NonNull TextView textTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.card = card;
    this.chip = chip;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipeWithEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipeWithEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params, and addView attaches
    // the view when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recipe_with_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipeWithEnergyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break exits with id naming the first absent
    // child. If button_action and card are found but chip is not, id is R.id.chip and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.button_action;
      ImageView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chip;
      TextView chip = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast here, so the layout's top element must be a ConstraintLayout.
      return new CellRecipeWithEnergyBinding((ConstraintLayout) rootView, buttonAction, card, chip,
          imageAvatar, textTitle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
