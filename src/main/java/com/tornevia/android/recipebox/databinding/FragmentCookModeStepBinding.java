/*
 * Binds the fragment_cook_mode_step layout, whose root is a NestedScrollView holding an image, a
 * spacer view and a text view. The inflate overloads inflate the layout and send the result to
 * bind. Callers that already have the root view can call bind directly. bind requires all three
 * children and throws a NullPointerException with the first missing id's name otherwise.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class FragmentCookModeStepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Typed as plain View, so any view class with the spacer id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textContent;

  /**
   * Fields are set once here from bind's lookups and are final, so they keep pointing at the same
   * views for the binding's life.
   */
  private FragmentCookModeStepBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageAvatar, @NonNull View spacer, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.spacer = spacer;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookModeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookModeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cook_mode_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookModeStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block knows which one failed;
      // image_avatar is tried first.
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type fails at this cast after all
      // children were found.
      return new FragmentCookModeStepBinding((NestedScrollView) rootView, imageAvatar, spacer, textContent);
    }
    // Uses the id from the failed lookup, e.g. the text_content entry when only the text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
