/*
 * Wraps the drawer_header_view layout: a constraint-layout root holding a logout button, an avatar
 * image and title and subtitle texts. inflate builds the tree and passes it to bind, which checks
 * each child by ID and throws if any is missing, so every field of a returned binding is non-null.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.recipebox.R;

public final class DrawerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DrawerHeaderViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button buttonLogout, @NonNull final ShapeableImageView imageAvatar,
      @NonNull final TextView textSubtitle, @NonNull final TextView textTitle) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.imageAvatar = imageAvatar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here, so the parent only shapes layout params. When attachToParent
    // is true the view is added by hand, and parent must then not be null.
    final View root = inflater.inflate(R.layout.drawer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderViewBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups go button_logout, image_avatar, text_subtitle, text_title, and id is updated before
    // each. For example, if text_subtitle is missing, the break leaves id at text_subtitle and the
    // thrown message names that resource.
    missingId: {
      id = R.id.button_logout;
      final Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      final ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      final TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new DrawerHeaderViewBinding((ConstraintLayout) rootView, buttonLogout, imageAvatar,
          textSubtitle, textTitle);
    }
    // Resolves the failing numeric ID to its resource name, so the message identifies the view
    // rather than a raw number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
