/*
 * Binds the payment-channel dialog layout. inflate builds the view tree from
 * dialog_payment_channel and hands it to bind, which fetches two LinearLayout children and a
 * TextView by ID and keeps them alongside the root. The lookups run in a fixed order, and the
 * first one that comes back null stops the build with an exception naming that ID.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class DialogPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final TextView textName;

  private DialogPaymentChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipay,
      @NonNull LinearLayout coupon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.coupon = coupon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the new root view itself; the parent, if any,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentChannelBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alipay;
      LinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.coupon;
      LinearLayout coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type would fail
      // here with ClassCastException rather than with the missing-view message.
      return new DialogPaymentChannelBinding((LinearLayout) rootView, alipay, coupon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
