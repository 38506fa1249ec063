/*
 * Holds the chip, avatar image and title of a cell_topic_carousel card, with the MaterialCardView
 * as root. The inflate overloads create the card and pass it to bind. bind resolves each child by
 * id once, so later updates use the stored fields.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import com.tornevia.android.recipebox.R;

public final class CellTopicCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  private CellTopicCarouselBinding(@NonNull MaterialCardView rootView, @NonNull Chip chip,
      @NonNull ImageView imageAvatar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.chip = chip;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopicCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving placement of the card to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopicCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for its layout params; attaching is left to the branch below so that the
    // card, not its parent, is bound.
    View root = inflater.inflate(R.layout.cell_topic_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopicCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The checks run chip, image_avatar, text_title. A failure breaks out with id set to that
    // view, skipping any later lookup.
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only with all three children non-null; the cast requires a MaterialCardView root.
      return new CellTopicCarouselBinding((MaterialCardView) rootView, chip, imageAvatar,
          textTitle);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
