/*
 * Turns the recipe time dialog layout into a typed set of views. inflate builds the view tree and
 * passes its root to bind. bind looks up the button, divider, guideline and the hour and minute
 * pickers under that root and keeps them in final fields. The constructor is private and only bind
 * calls it, so each field is set once and is never null; the layout root stays private behind
 * getRoot.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class DialogRecipeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NumberPicker pickHour;

  @NonNull
  public final NumberPicker pickMinute;

  private DialogRecipeTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull NumberPicker pickHour,
      @NonNull NumberPicker pickMinute) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.guideline = guideline;
    this.pickHour = pickHour;
    this.pickMinute = pickMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout, so callers can add it to a
    // window or dialog directly.
    return rootView;
  }

  @NonNull
  public static DialogRecipeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout parameters
    // against, so they are dropped; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and
    // attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recipe_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup, so on a break it names the view that was not found.
      // Lookups stop at the first miss: a layout without pickHour reports pickHour, and pickMinute
      // is never checked.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pickHour;
      NumberPicker pickHour = ViewBindings.findChildViewById(rootView, id);
      if (pickHour == null) {
        break missingId;
      }

      id = R.id.pickMinute;
      NumberPicker pickMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickMinute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogRecipeTimeBinding((ConstraintLayout) rootView, button, divider, guideline,
          pickHour, pickMinute);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
