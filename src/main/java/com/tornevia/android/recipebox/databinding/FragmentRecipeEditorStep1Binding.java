/*
 * Gives typed, non-null access to the seven views of layout fragment_recipe_editor_step1, whose
 * top view must be a ConstraintLayout. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has passed the full id check. bind looks
 * each id up under the root in a fixed order and throws on the first one that is absent. Once
 * built, the fields are final and keep pointing at that one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.ImageChooseButton;

public final class FragmentRecipeEditorStep1Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type narrows the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddSource;

  @NonNull
  public final Button buttonEditSource;

  @NonNull
  public final ImageChooseButton headAvatarButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textLayoutDesc;

  @NonNull
  public final TextInputLayout textLayoutTitle;

  @NonNull
  public final TextView textSource;

  /**
   * Private so that only bind can build an instance, and only after every view has been found.
   */
  private FragmentRecipeEditorStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddSource, @NonNull Button buttonEditSource,
      @NonNull ImageChooseButton headAvatarButton, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textLayoutDesc, @NonNull TextInputLayout textLayoutTitle,
      @NonNull TextView textSource) {
    this.rootView = rootView;
    this.buttonAddSource = buttonAddSource;
    this.buttonEditSource = buttonEditSource;
    this.headAvatarButton = headAvatarButton;
    this.scrollView = scrollView;
    this.textLayoutDesc = textLayoutDesc;
    this.textLayoutTitle = textLayoutTitle;
    this.textSource = textSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the layout's root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentRecipeEditorStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeEditorStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout's own top view, which bind needs. The parent is
    // still passed so the root gets layout params from it. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recipe_editor_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeEditorStep1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If button_add_source is found but button_edit_source is not, id
    // holds R.id.button_edit_source at the break, and later ids are never checked.
    missingId: {
      id = R.id.button_add_source;
      Button buttonAddSource = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSource == null) {
        break missingId;
      }

      id = R.id.button_edit_source;
      Button buttonEditSource = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditSource == null) {
        break missingId;
      }

      id = R.id.head_avatar_button;
      ImageChooseButton headAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (headAvatarButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_layout_desc;
      TextInputLayout textLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDesc == null) {
        break missingId;
      }

      id = R.id.text_layout_title;
      TextInputLayout textLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutTitle == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child id was found.
      return new FragmentRecipeEditorStep1Binding((ConstraintLayout) rootView, buttonAddSource,
          buttonEditSource, headAvatarButton, scrollView, textLayoutDesc, textLayoutTitle,
          textSource);
    }
    // getResourceName yields the full package:type/entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
