/*
 * Inflates or wraps the recipe editor layout and exposes its four buttons, a ViewPager2, a
 * SkeletonView and a step-number TextView as final fields. Both inflate overloads end in bind,
 * which finds each child by id in a set order and either builds the binding or throws for the
 * first id it cannot find.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SkeletonView;

/**
 * The Koin generation's recipe editor binding (ui/recipeeditor/RecipeEditorDialog): close and save buttons, a
 * skeleton for the loading and failure states, the step pager and the step count. The current
 * DialogRecipeEditorBinding (databinding) has an app bar, an inner loading view and a not-found cell instead, so
 * this version binds its own layout, dialog_recipe_editor_koin.
 */
public final class DialogRecipeEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; the field itself stays private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SkeletonView skeleton;

  @NonNull
  public final TextView textStepNum;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private DialogRecipeEditorBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonNext, @NonNull Button buttonPrev, @NonNull Button buttonSave,
      @NonNull ViewPager2 pager, @NonNull SkeletonView skeleton, @NonNull TextView textStepNum) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonSave = buttonSave;
    this.pager = pager;
    this.skeleton = skeleton;
    this.textStepNum = textStepNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false defers attaching to the addView below,
    // and that runs only when requested.
    View root = inflater.inflate(R.layout.dialog_recipe_editor_koin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first view that was not
    // found.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The local's declared type checks the view at pager, so a different widget there throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.text_step_num;
      TextView textStepNum = ViewBindings.findChildViewById(rootView, id);
      if (textStepNum == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast requires the layout root to be a LinearLayout.
      return new DialogRecipeEditorBinding((LinearLayout) rootView, buttonClose, buttonNext,
          buttonPrev, buttonSave, pager, skeleton, textStepNum);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // id/skeleton, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
