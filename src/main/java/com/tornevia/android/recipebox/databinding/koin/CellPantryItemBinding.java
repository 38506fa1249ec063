/*
 * Binds the cell_pantry_item_koin layout: a FrameLayout root holding a MaterialCardView, a
 * CheckBox and four TextViews. Both inflate overloads inflate the layout and end in bind. bind
 * resolves card, check_box, text_create_time, text_expire_time, text_expired_flag and text_name in
 * that order, all searched below the root. It builds the binding only if all six exist, and
 * otherwise throws with the resource name of the first one missing. All fields are final and set
 * once in the private constructor.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's pantry row binding (ui/pantry/PantryController.PantryItemCell): a card holding checkBox,
 * textName and the create time, expire time and expired flag texts. The CellPantryItemBinding in databinding (the
 * presentation generation's row) has checkbox, quantity buttons, purchase and expires texts and a tag chip instead,
 * so this version binds its own layout, cell_pantry_item_koin.
 */
public final class CellPantryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * card is looked up as a child by id, and it is distinct from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textExpireTime;

  @NonNull
  public final TextView textExpiredFlag;

  @NonNull
  public final TextView textName;

  private CellPantryItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull CheckBox checkBox, @NonNull TextView textCreateTime,
      @NonNull TextView textExpireTime, @NonNull TextView textExpiredFlag,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.card = card;
    this.checkBox = checkBox;
    this.textCreateTime = textCreateTime;
    this.textExpireTime = textExpireTime;
    this.textExpiredFlag = textExpiredFlag;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPantryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned is detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPantryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The optional parent only guides layout params, and
    // attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.cell_pantry_item_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPantryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to return null ends the block. For example, if check_box is absent, id is
      // check_box, and text_name is never searched.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      // text_expire_time and text_expired_flag are separate views with separate ids, and both are
      // required.
      id = R.id.text_expire_time;
      TextView textExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (textExpireTime == null) {
        break missingId;
      }

      id = R.id.text_expired_flag;
      TextView textExpiredFlag = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredFlag == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This is reached only with all six children non-null; the root must be a FrameLayout for
      // the cast to succeed.
      return new CellPantryItemBinding((FrameLayout) rootView, card, checkBox, textCreateTime,
          textExpireTime, textExpiredFlag, textName);
    }
    // The resource name of the failing id is looked up only on this error path, so the lookup
    // costs nothing when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
