/*
 * Binds the fourteen views of layout fragment_recipe_editor_step2 under a LinearLayout root and
 * exposes them as final public fields. Control always runs from an inflate overload into bind,
 * which finds each view by id, stops at the first missing one and throws. Otherwise it hands all
 * of them to the private constructor. The three time and serving buttons, the three difficulty
 * radio buttons with their group, and the text labels are all required, so a layout lacking any
 * one of them cannot produce a binding.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class FragmentRecipeEditorStep2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the passed view to this type, so a layout with another
   * top-level view type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCookTime;

  @NonNull
  public final Button buttonPrepTime;

  @NonNull
  public final Button buttonServing;

  /**
   * Each of the three radio buttons is looked up on its own by id, not through radioGroup, so each
   * needs its own id in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton difficultLevel1;

  @NonNull
  public final RadioButton difficultLevel2;

  @NonNull
  public final RadioButton difficultLevel3;

  /**
   * Held as a separate reference from the radio buttons; bind checks it only after all three
   * buttons have been found.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewCookTime;

  @NonNull
  public final TextView textViewCookTimeHint;

  @NonNull
  public final TextView textViewDifficult;

  @NonNull
  public final TextView textViewPrepTime;

  @NonNull
  public final TextView textViewPrepTimeHint;

  @NonNull
  public final TextView textViewServingHint;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private FragmentRecipeEditorStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCookTime, @NonNull Button buttonPrepTime, @NonNull Button buttonServing,
      @NonNull RadioButton difficultLevel1, @NonNull RadioButton difficultLevel2,
      @NonNull RadioButton difficultLevel3, @NonNull RadioGroup radioGroup,
      @NonNull TextView textViewCookTime, @NonNull TextView textViewCookTimeHint,
      @NonNull TextView textViewDifficult, @NonNull TextView textViewPrepTime,
      @NonNull TextView textViewPrepTimeHint, @NonNull TextView textViewServingHint,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCookTime = buttonCookTime;
    this.buttonPrepTime = buttonPrepTime;
    this.buttonServing = buttonServing;
    this.difficultLevel1 = difficultLevel1;
    this.difficultLevel2 = difficultLevel2;
    this.difficultLevel3 = difficultLevel3;
    this.radioGroup = radioGroup;
    this.textViewCookTime = textViewCookTime;
    this.textViewCookTimeHint = textViewCookTimeHint;
    this.textViewDifficult = textViewDifficult;
    this.textViewPrepTime = textViewPrepTime;
    this.textViewPrepTimeHint = textViewPrepTimeHint;
    this.textViewServingHint = textViewServingHint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, leaving the root without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentRecipeEditorStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeEditorStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own LinearLayout root. Passing true
    // would return parent, and bind would then search the wrong tree. Attachment is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_editor_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeEditorStep2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // The fourteen lookups run top to bottom. If buttonCookTime through difficultLevel3 are found
    // but radioGroup is not, id equals R.id.radioGroup when the block is left, and the text views
    // after it are never looked up.
    missingId: {
      id = R.id.buttonCookTime;
      Button buttonCookTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonCookTime == null) {
        break missingId;
      }

      id = R.id.buttonPrepTime;
      Button buttonPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrepTime == null) {
        break missingId;
      }

      id = R.id.buttonServing;
      Button buttonServing = ViewBindings.findChildViewById(rootView, id);
      if (buttonServing == null) {
        break missingId;
      }

      id = R.id.difficultLevel1;
      RadioButton difficultLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (difficultLevel1 == null) {
        break missingId;
      }

      id = R.id.difficultLevel2;
      RadioButton difficultLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (difficultLevel2 == null) {
        break missingId;
      }

      id = R.id.difficultLevel3;
      RadioButton difficultLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (difficultLevel3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textViewCookTime;
      TextView textViewCookTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookTime == null) {
        break missingId;
      }

      id = R.id.textViewCookTimeHint;
      TextView textViewCookTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookTimeHint == null) {
        break missingId;
      }

      id = R.id.textViewDifficult;
      TextView textViewDifficult = ViewBindings.findChildViewById(rootView, id);
      if (textViewDifficult == null) {
        break missingId;
      }

      id = R.id.textViewPrepTime;
      TextView textViewPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepTime == null) {
        break missingId;
      }

      id = R.id.textViewPrepTimeHint;
      TextView textViewPrepTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepTimeHint == null) {
        break missingId;
      }

      id = R.id.textViewServingHint;
      TextView textViewServingHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewServingHint == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentRecipeEditorStep2Binding((LinearLayout) rootView, buttonCookTime,
          buttonPrepTime, buttonServing, difficultLevel1, difficultLevel2, difficultLevel3,
          radioGroup, textViewCookTime, textViewCookTimeHint, textViewDifficult, textViewPrepTime,
          textViewPrepTimeHint, textViewServingHint, textViewTitle);
    }
    // Turns the failing int id into its resource name for the message. The exception type is
    // NullPointerException, not a resource or inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
