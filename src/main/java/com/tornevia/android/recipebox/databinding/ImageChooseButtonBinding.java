/*
 * Binds a card-shaped image picker layout to typed fields. The layout shows an image with an icon
 * and a tip, plus an edit button and a loading overlay holding a progress bar. inflate builds the
 * layout without letting the inflater attach it and passes the root to bind. bind checks the six
 * child ids in order and constructs the binding only when all are present, so an instance never
 * carries a null view. The first absent id aborts with a NullPointerException.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class ImageChooseButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewTip;

  /**
   * Private; only bind calls it, and only after its six lookups each returned a view.
   */
  private ImageChooseButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton buttonEdit, @NonNull ImageView image, @NonNull ImageView imageIcon,
      @NonNull FrameLayout layoutLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewTip) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.image = image;
    this.imageIcon = imageIcon;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.textViewTip = textViewTip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageChooseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChooseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the inflater returns the MaterialCardView root that bind
    // casts, not parent. Attaching happens below by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.image_choose_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageChooseButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // id is set before each lookup. If both buttonEdit and progressBar are absent, the loop
      // breaks at buttonEdit, and that name is reported.
      id = R.id.buttonEdit;
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView textViewTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip == null) {
        break missingId;
      }

      // The given root must be a MaterialCardView; any other class throws ClassCastException here,
      // once every child has been found.
      return new ImageChooseButtonBinding((MaterialCardView) rootView, buttonEdit, image, imageIcon,
          layoutLoading, progressBar, textViewTip);
    }
    // The message carries the full resource name of the failed id, such as
    // "com.tornevia.android.recipebox:id/textViewTip".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends only in this unchecked exception; bind has no path that returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
