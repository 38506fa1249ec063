/*
 * Binds the action_sheet_payment layout, whose ConstraintLayout root holds a submit button, an
 * image, a frame, a MaterialRadioButton and two text views. inflate creates the tree, and bind
 * resolves all six children by ID, in the order the fields are declared, before building the
 * binding. If any one is absent, bind throws instead of returning, so every public field of a
 * returned instance refers to a view found under the root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tornevia.android.recipebox.R;

public final class ActionSheetPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final MaterialRadioButton radioAlipay;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  private ActionSheetPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull ImageView image, @NonNull FrameLayout layout,
      @NonNull MaterialRadioButton radioAlipay, @NonNull TextView text,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.image = image;
    this.layout = layout;
    this.radioAlipay = radioAlipay;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached, and the layout_
    // attributes of its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_payment, parent, false);
    // attachToParent true with a null parent throws from addView, after the layout has already
    // been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetPaymentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The six lookups share one id variable, and whichever fails first leaves its ID there. A root
    // lacking both image and text is reported as missing image, because image is checked earlier.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radio_alipay;
      MaterialRadioButton radioAlipay = ViewBindings.findChildViewById(rootView, id);
      if (radioAlipay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActionSheetPaymentBinding((ConstraintLayout) rootView, buttonSubmit, image, layout,
          radioAlipay, text, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
