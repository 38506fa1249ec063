/*
 * Holds typed references to the views of the cell_empty layout: a LinearLayout root, an animation
 * view and a text view. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by id and throws if any
 * is absent, so every constructed instance holds all three views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tornevia.android.recipebox.R;

public final class CellEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textView;

  private CellEmptyBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can build matching layout params; the
    // view always comes back detached, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.cell_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first view not found. For
    // example, if the animation view is found but text_view is not, the exception names text_view.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CellEmptyBinding((LinearLayout) rootView, lottie, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
