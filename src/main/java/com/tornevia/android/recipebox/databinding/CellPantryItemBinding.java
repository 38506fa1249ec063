/*
 * Inflates or wraps the cell_pantry_item layout and exposes its twelve child views as public final
 * fields, with the root kept private behind getRoot. The inflate overloads create the root and
 * pass it to bind; bind looks up each child by id in a fixed order and is the only caller of the
 * private constructor. A missing child ends binding at once with a NullPointerException naming
 * that id, so a returned instance always has every field set.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.tornevia.android.recipebox.R;

/**
 * Binds a pantry item row: check box, name, quantity, amount stepper, dates, description, category chip and action button.
 */
public final class CellPantryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and non-null because bind refuses to construct the holder unless every
   * lookup succeeded.
   */
  @NonNull
  public final ImageButton buttonAction;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final Button buttonPlus;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Chip chipTag;

  /**
   * This container is looked up as a child like any other view and is not the same view as
   * rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExpires;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPurchase;

  @NonNull
  public final TextView textQuantity;

  /**
   * Parameters follow field order and must match the call in bind exactly; seven of them are
   * TextView and two are Button, so a swapped pair would still compile but bind the wrong view.
   */
  private CellPantryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonAction, @NonNull Button buttonMinus, @NonNull Button buttonPlus, @NonNull CheckBox checkbox, @NonNull Chip chipTag, @NonNull LinearLayout layoutAmount, @NonNull TextView textAmount, @NonNull TextView textDescription, @NonNull TextView textExpires, @NonNull TextView textName, @NonNull TextView textPurchase, @NonNull TextView textQuantity) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.checkbox = checkbox;
    this.chipTag = chipTag;
    this.layoutAmount = layoutAmount;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textExpires = textExpires;
    this.textName = textName;
    this.textPurchase = textPurchase;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPantryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row is built without container layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPantryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot is false so inflate returns
    // the row root that bind expects.
    View root = inflater.inflate(R.layout.cell_pantry_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPantryItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, with id still
    // naming the child that was not found.
    missingId: {
      id = R.id.button_action;
      ImageButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_minus;
      Button buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.button_plus;
      Button buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chip_tag;
      // The generic lookup result is cast to Chip on assignment, so a view with this id but a
      // different class throws ClassCastException instead of reaching the missing-id error.
      Chip chipTag = ViewBindings.findChildViewById(rootView, id);
      if (chipTag == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_expires;
      TextView textExpires = ViewBindings.findChildViewById(rootView, id);
      if (textExpires == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_purchase;
      TextView textPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textPurchase == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException.
      return new CellPantryItemBinding((LinearLayout) rootView, buttonAction, buttonMinus, buttonPlus, checkbox, chipTag, layoutAmount, textAmount, textDescription, textExpires, textName, textPurchase, textQuantity);
    }
    // Lookups stop at the first miss: if chip_tag is absent, the four lookups before it succeed,
    // the seven after it never run, and the message names chip_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
