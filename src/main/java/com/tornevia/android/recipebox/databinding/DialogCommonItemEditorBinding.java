/*
 * Inflates the dialog_common_item_editor layout and exposes ten of its views under a LinearLayout
 * root, among them three TextInputLayout fields, each with a TextInputEditText field of the same
 * suffix. inflate leads to bind, and bind checks all ten ids before it calls the private
 * constructor, so a built instance never holds a null view. getRoot hands back the root for the
 * caller to show.
 */
package com.tornevia.android.recipebox.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogCommonItemEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCategory;

  @NonNull
  public final TextView labelCategory;

  /**
   * Each TextInputLayout field is looked up by its own id, apart from the text field with the same
   * suffix; both ids must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout layoutExpires;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutQuantity;

  @NonNull
  public final TextInputEditText textExpires;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textQuantity;

  private DialogCommonItemEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonCategory, @NonNull TextView labelCategory,
      @NonNull TextInputLayout layoutExpires, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutQuantity, @NonNull TextInputEditText textExpires,
      @NonNull TextInputEditText textName, @NonNull TextInputEditText textQuantity) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonCategory = buttonCategory;
    this.labelCategory = labelCategory;
    this.layoutExpires = layoutExpires;
    this.layoutName = layoutName;
    this.layoutQuantity = layoutQuantity;
    this.textExpires = textExpires;
    this.textName = textName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root element's layout attributes, since there is
    // no container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonItemEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_item_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonItemEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; when app_bar is missing, id is still
    // R.id.app_bar at the break, so the exception names that view and no other lookups are made.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_category;
      Button buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.layout_expires;
      TextInputLayout layoutExpires = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpires == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      TextInputLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.text_expires;
      TextInputEditText textExpires = ViewBindings.findChildViewById(rootView, id);
      if (textExpires == null) {
        break missingId;
      }

      // R.id.text_name is also used by other layouts, where it is bound as a plain TextView; here
      // the found view must be a TextInputEditText or the assignment throws ClassCastException.
      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextInputEditText textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      return new DialogCommonItemEditorBinding((LinearLayout) rootView, appBar, appBarLayout,
          buttonCategory, labelCategory, layoutExpires, layoutName, layoutQuantity, textExpires,
          textName, textQuantity);
    }
    // Reached only through a break, so id holds the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
