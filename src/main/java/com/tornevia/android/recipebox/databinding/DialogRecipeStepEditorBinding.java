/*
 * Binds the dialog_recipe_step_editor layout to its close and save buttons, its ImageChooseButton
 * and its description input layout, under a LinearLayout root. Either inflate overload builds the
 * layout and passes the root to bind. bind checks the four ids in a fixed order and returns a
 * fully populated binding, or it throws a NullPointerException that names the first id it could
 * not find. Instances never change after construction.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.ImageChooseButton;

/**
 * A view binding for the {@code dialog_recipe_step_editor} layout.
 */
public final class DialogRecipeStepEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonSave;

  /**
   * Typed as the app's ImageChooseButton, so the view under image_choose_button must be that class
   * or a subclass, or the lookup's generic cast throws.
   */
  @NonNull
  public final ImageChooseButton imageChooseButton;

  @NonNull
  public final TextInputLayout textInputDesc;

  private DialogRecipeStepEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull Button buttonSave,
      @NonNull ImageChooseButton imageChooseButton, @NonNull TextInputLayout textInputDesc) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.imageChooseButton = imageChooseButton;
    this.textInputDesc = textInputDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeStepEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeStepEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new LinearLayout for bind. With true, LayoutInflater would return
    // the parent. When attachToParent is true, the view is added afterwards and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_recipe_step_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeStepEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Checked only after both buttons were found. If it is missing, the error names
      // image_choose_button, and text_input_desc is never looked up.
      id = R.id.image_choose_button;
      ImageChooseButton imageChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageChooseButton == null) {
        break missingId;
      }

      id = R.id.text_input_desc;
      TextInputLayout textInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (textInputDesc == null) {
        break missingId;
      }

      // Reached only with all four views present; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new DialogRecipeStepEditorBinding((LinearLayout) rootView, buttonClose, buttonSave,
          imageChooseButton, textInputDesc);
    }
    // The numeric id is resolved to its full package:type/entry name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
