/*
 * Inflates or wraps the cook mode step layout and exposes its ImageView and TextView as final
 * fields. Both inflate overloads feed bind, which finds the two views by id and returns the
 * binding or throws.
 */
package com.tornevia.android.recipebox.databinding.koin;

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

/**
 * The Koin generation's cook mode step binding (ui/cookmode/CookModeStepFragment): the step's picture and text.
 * The current FragmentCookModeStepBinding (databinding) names them imageAvatar and textContent, so this version
 * binds its own layout, fragment_cook_mode_step_koin.
 */
public final class FragmentCookModeStepBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView textViewDesc;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private FragmentCookModeStepBinding(@NonNull NestedScrollView rootView, @NonNull ImageView avatar,
      @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookModeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookModeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, once, if requested, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cook_mode_step_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookModeStepBinding bind(@NonNull View rootView) {
    int id;
    // If avatar is missing, the break leaves id on avatar and the text lookup never runs.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text_view_desc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentCookModeStepBinding((NestedScrollView) rootView, avatar, textViewDesc);
    }
    // The exception names the missing id by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
