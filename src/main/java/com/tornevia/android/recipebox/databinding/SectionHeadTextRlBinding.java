/*
 * Wraps the section_head_text_rl layout, a LinearLayout root with two TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves text_left and then
 * text_right, so if both are absent the error names text_left.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class SectionHeadTextRlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private SectionHeadTextRlBinding(@NonNull LinearLayout rootView, @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeadTextRlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeadTextRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only shapes layout params, and addView
    // below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.section_head_text_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeadTextRlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from the lookup means no view below rootView carries this id.
      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new SectionHeadTextRlBinding((LinearLayout) rootView, textLeft, textRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
