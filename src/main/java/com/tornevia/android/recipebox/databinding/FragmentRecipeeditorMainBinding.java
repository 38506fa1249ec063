/*
 * Wraps the fragment_recipeeditor_main layout, a ConstraintLayout root. It holds name and
 * description inputs, prep time, cook time and servings buttons with their labels and tips, a
 * public switch with label and tips, a source chip, a cover view and a scroll view. Both inflate
 * overloads produce the tree and defer to bind, which looks up all nineteen child views by id in a
 * fixed order. bind calls the private constructor only when every lookup succeeds, so each public
 * field of a binding is non-null. The first absent view ends the lookups and is reported by
 * resource name.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.RecipeEditorCover;

public final class FragmentRecipeeditorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCookTime;

  @NonNull
  public final Button buttonPrepTime;

  @NonNull
  public final Button buttonServings;

  @NonNull
  public final Chip chipAddSource;

  @NonNull
  public final RecipeEditorCover imageAvatar;

  @NonNull
  public final TextView labelCookTime;

  @NonNull
  public final TextView labelPrepTime;

  @NonNull
  public final TextView labelPublic;

  @NonNull
  public final TextView labelServings;

  /**
   * This scroll view is a child found by id, not the root; getRoot returns the ConstraintLayout
   * instead.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialSwitch switchPublic;

  @NonNull
  public final TextView textCookTimeTips;

  @NonNull
  public final TextInputEditText textDesc;

  @NonNull
  public final TextInputLayout textLayoutDesc;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextView textPrepTimeTips;

  @NonNull
  public final TextView textPublicTips;

  @NonNull
  public final TextView textServingsTips;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null; each field is assigned once here.
   */
  private FragmentRecipeeditorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCookTime, @NonNull Button buttonPrepTime, @NonNull Button buttonServings,
      @NonNull Chip chipAddSource, @NonNull RecipeEditorCover imageAvatar,
      @NonNull TextView labelCookTime, @NonNull TextView labelPrepTime,
      @NonNull TextView labelPublic, @NonNull TextView labelServings,
      @NonNull NestedScrollView scrollView, @NonNull MaterialSwitch switchPublic,
      @NonNull TextView textCookTimeTips, @NonNull TextInputEditText textDesc,
      @NonNull TextInputLayout textLayoutDesc, @NonNull TextInputLayout textLayoutName,
      @NonNull TextInputEditText textName, @NonNull TextView textPrepTimeTips,
      @NonNull TextView textPublicTips, @NonNull TextView textServingsTips) {
    this.rootView = rootView;
    this.buttonCookTime = buttonCookTime;
    this.buttonPrepTime = buttonPrepTime;
    this.buttonServings = buttonServings;
    this.chipAddSource = chipAddSource;
    this.imageAvatar = imageAvatar;
    this.labelCookTime = labelCookTime;
    this.labelPrepTime = labelPrepTime;
    this.labelPublic = labelPublic;
    this.labelServings = labelServings;
    this.scrollView = scrollView;
    this.switchPublic = switchPublic;
    this.textCookTimeTips = textCookTimeTips;
    this.textDesc = textDesc;
    this.textLayoutDesc = textLayoutDesc;
    this.textLayoutName = textLayoutName;
    this.textName = textName;
    this.textPrepTimeTips = textPrepTimeTips;
    this.textPublicTips = textPublicTips;
    this.textServingsTips = textServingsTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind, so getRoot and all the fields come from
    // the same view tree.
    return rootView;
  }

  @NonNull
  public static FragmentRecipeeditorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container layout params are applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeeditorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, and the parent is used only for layout
    // params. addView below attaches the view when asked, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_recipeeditor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, the freshly inflated root goes through the same checks as a
    // caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeeditorMainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id naming the view that
    // failed. For example, if text_desc is absent, the twelve earlier lookups succeed, id holds
    // R.id.text_desc, and the six later views are never searched.
    missingId: {
      id = R.id.button_cook_time;
      Button buttonCookTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonCookTime == null) {
        break missingId;
      }

      id = R.id.button_prep_time;
      Button buttonPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrepTime == null) {
        break missingId;
      }

      id = R.id.button_servings;
      Button buttonServings = ViewBindings.findChildViewById(rootView, id);
      if (buttonServings == null) {
        break missingId;
      }

      id = R.id.chip_add_source;
      Chip chipAddSource = ViewBindings.findChildViewById(rootView, id);
      if (chipAddSource == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      // The lookup is typed by the declared variable, so the view with this id must be a
      // RecipeEditorCover. A view of a different type fails with ClassCastException rather than
      // breaking out.
      RecipeEditorCover imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.label_cook_time;
      TextView labelCookTime = ViewBindings.findChildViewById(rootView, id);
      if (labelCookTime == null) {
        break missingId;
      }

      id = R.id.label_prep_time;
      TextView labelPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPrepTime == null) {
        break missingId;
      }

      id = R.id.label_public;
      TextView labelPublic = ViewBindings.findChildViewById(rootView, id);
      if (labelPublic == null) {
        break missingId;
      }

      id = R.id.label_servings;
      TextView labelServings = ViewBindings.findChildViewById(rootView, id);
      if (labelServings == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_public;
      MaterialSwitch switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      id = R.id.text_cook_time_tips;
      TextView textCookTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (textCookTimeTips == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextInputEditText textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_layout_desc;
      TextInputLayout textLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDesc == null) {
        break missingId;
      }

      id = R.id.text_layout_name;
      TextInputLayout textLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_prep_time_tips;
      TextView textPrepTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (textPrepTimeTips == null) {
        break missingId;
      }

      id = R.id.text_public_tips;
      TextView textPublicTips = ViewBindings.findChildViewById(rootView, id);
      if (textPublicTips == null) {
        break missingId;
      }

      id = R.id.text_servings_tips;
      TextView textServingsTips = ViewBindings.findChildViewById(rootView, id);
      if (textServingsTips == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The arguments must follow the
      // constructor's parameter order, which is alphabetical by field name. Many parameters share
      // a type, such as the nine TextViews, so swapping two would still compile but bind the wrong
      // view to a field.
      return new FragmentRecipeeditorMainBinding((ConstraintLayout) rootView, buttonCookTime,
          buttonPrepTime, buttonServings, chipAddSource, imageAvatar, labelCookTime, labelPrepTime,
          labelPublic, labelServings, scrollView, switchPublic, textCookTimeTips, textDesc,
          textLayoutDesc, textLayoutName, textName, textPrepTimeTips, textPublicTips,
          textServingsTips);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
