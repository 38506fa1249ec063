/*
 * Binds the recipe_editor_cover layout: a FrameLayout root holding an ImageButton, two ImageViews,
 * a ProgressBar and a TextView. inflate creates the tree and passes it to bind. bind finds the
 * five views under the root and returns a binding only when all exist; otherwise it throws with
 * the first absent ID.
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

import com.tornevia.android.recipebox.R;

public final class RecipeEditorCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonEdit;

  /**
   * imageAvatar and imageIcon share the ImageView type, so only their IDs tell them apart. The
   * constructor takes them in this order.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTips;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * null view.
   */
  private RecipeEditorCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonEdit, @NonNull ImageView imageAvatar, @NonNull ImageView imageIcon, @NonNull ProgressBar progressBar, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.imageAvatar = imageAvatar;
    this.imageIcon = imageIcon;
    this.progressBar = progressBar;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeEditorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeEditorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root is what bind receives. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.recipe_editor_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeEditorCoverBinding bind(@NonNull View rootView) {
    int id;
    // Checks run button_edit, image_avatar, image_icon, progress_bar, text_tips. If image_icon and
    // text_tips are both missing, the block exits at image_icon and text_tips is never searched.
    missingId: {
      id = R.id.button_edit;
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // R.id.progress_bar also appears in the inner_loading binding. The lookup searches only
      // under this rootView, so the same ID elsewhere does not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new RecipeEditorCoverBinding((FrameLayout) rootView, buttonEdit, imageAvatar, imageIcon, progressBar, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
