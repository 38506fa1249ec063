/*
 * Wraps the cell_viplevel layout so callers get its card root and two text views as typed fields
 * instead of looking them up again. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind resolves each required view once and throws,
 * naming the missing id, if one is absent.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellViplevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardLifetime;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, so each instance holds views already checked to exist, and the final
   * fields never change afterwards.
   */
  private CellViplevelBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardLifetime, @NonNull TextView textPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardLifetime = cardLifetime;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellViplevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters from the XML are not applied,
    // since LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellViplevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters, and attaching happens
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_viplevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellViplevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast to the card type, so cardLifetime and rootView are one object, and
      // a differently typed root throws ClassCastException before any child lookup.
      MaterialCardView cardLifetime = (MaterialCardView) rootView;

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CellViplevelBinding((MaterialCardView) rootView, cardLifetime, textPrice, textTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, e.g. text_price when both texts are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
