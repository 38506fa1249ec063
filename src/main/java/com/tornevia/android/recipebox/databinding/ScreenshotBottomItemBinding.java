/*
 * Binds the strip shown at the bottom of a screenshot, a LinearLayout holding a QR code image and
 * an app-name text, to typed fields. inflate builds the layout without letting the inflater attach
 * it and passes the root to bind. bind resolves both child ids in order and builds the binding
 * only if both are present; otherwise it throws for the first absent one.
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

public final class ScreenshotBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView textAppName;

  private ScreenshotBottomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrcode,
      @NonNull TextView textAppName) {
    this.rootView = rootView;
    this.qrcode = qrcode;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the returned view is the layout root rather than parent.
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screenshot_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotBottomItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      // Reached only when both lookups found views. A root of a class other than LinearLayout
      // throws ClassCastException at this cast.
      return new ScreenshotBottomItemBinding((LinearLayout) rootView, qrcode, textAppName);
    }
    // Names whichever of qrcode or text_app_name was absent, such as
    // "com.tornevia.android.recipebox:id/qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
