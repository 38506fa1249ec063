/*
 * Inflates the dialog_addto_list layout and holds typed references to nine of its child views
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up every child by id
 * and is the only caller of the private constructor, so an instance exists only when all nine
 * views were found. Callers may also call bind directly on a view inflated elsewhere. The fields
 * are final and never change after construction.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class DialogAddtoListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonName;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final TextView textHeadTips;

  @NonNull
  public final TextView textTips;

  private DialogAddtoListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonName, @NonNull ProgressButton buttonSubmit,
      @NonNull MaterialDivider divider, @NonNull EpoxyRecyclerView epoxy,
      @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutHead,
      @NonNull TextView textHeadTips, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonName = buttonName;
    this.buttonSubmit = buttonSubmit;
    this.divider = divider;
    this.epoxy = epoxy;
    this.layoutBottom = layoutBottom;
    this.layoutHead = layoutHead;
    this.textHeadTips = textHeadTips;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so the root's layout params are made for that
    // container, but attaching is always left to the addView call below; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_addto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block runs only on failure; for example, if button_close is found but button_name
    // is not, the message names button_name and the seven later lookups never run.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_name;
      Button buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.text_head_tips;
      TextView textHeadTips = ViewBindings.findChildViewById(rootView, id);
      if (textHeadTips == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new DialogAddtoListBinding((LinearLayout) rootView, buttonClose, buttonName,
          buttonSubmit, divider, epoxy, layoutBottom, layoutHead, textHeadTips, textTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
