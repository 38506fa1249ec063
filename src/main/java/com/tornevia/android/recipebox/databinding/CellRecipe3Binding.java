/*
 * Inflates or wraps the cell_recipe3 layout, rooted in a MaterialCardView, and exposes its check
 * box, six chips, chip group, image and two text views as final fields. Both inflate overloads
 * pass the card root to bind, which looks up the eleven children one after another and only then
 * calls the private constructor. The first child it cannot find stops binding with a
 * NullPointerException naming that id, so any returned instance has all fields set.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.tornevia.android.recipebox.R;

public final class CellRecipe3Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Each chip is found by its own id under the root; bind does not check that the six chips sit
   * inside chipGroup.
   */
  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Six Chip parameters in a row mean the call in bind must keep chip1 to chip6 in this order; a
   * swap compiles but binds the wrong chip.
   */
  private CellRecipe3Binding(@NonNull MaterialCardView rootView, @NonNull CheckBox checkbox,
      @NonNull Chip chip1, @NonNull Chip chip2, @NonNull Chip chip3, @NonNull Chip chip4,
      @NonNull Chip chip5, @NonNull Chip chip6, @NonNull ChipGroup chipGroup,
      @NonNull ImageView imageView, @NonNull TextView textTag, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chipGroup = chipGroup;
    this.imageView = imageView;
    this.textTag = textTag;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The card type is returned in place of View so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecipe3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecipe3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root rather than the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.cell_recipe3, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecipe3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the child that was not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chip1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      Chip chip5 = ViewBindings.findChildViewById(rootView, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip6;
      Chip chip6 = ViewBindings.findChildViewById(rootView, id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chip_group;
      // The lookup result is cast to ChipGroup on assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the missing-id path.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other root type throws ClassCastException.
      return new CellRecipe3Binding((MaterialCardView) rootView, checkbox, chip1, chip2, chip3,
          chip4, chip5, chip6, chipGroup, imageView, textTag, textViewTitle);
    }
    // Lookups stop at the first miss: if chip4 is absent, the check box and chip1 to chip3 are
    // found, the six lookups after chip4 never run, and the message names chip4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
