/*
 * Binds R.layout.dialog_time_picker: a ConstraintLayout root holding a Button, a MaterialDivider,
 * a Guideline and two NumberPicker views. inflate builds the layout and passes its root to bind,
 * which finds each of the five children by ID before calling the private constructor. A missing
 * child raises a NullPointerException naming its ID, so a built instance has every field set.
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

import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout positioning helper, but it is looked up like any other view, so the layout
   * must still give it the ID guideline or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Only the picker references are stored here; their ranges and current values are not set by
   * this class.
   */
  @NonNull
  public final NumberPicker pickHour;

  @NonNull
  public final NumberPicker pickMinute;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull MaterialDivider divider, @NonNull Guideline guideline,
      @NonNull NumberPicker pickHour, @NonNull NumberPicker pickMinute) {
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
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout itself instead of parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order button, divider, guideline, pick_hour, pick_minute decides which ID is reported
      // when more than one view is missing.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pick_hour;
      NumberPicker pickHour = ViewBindings.findChildViewById(rootView, id);
      if (pickHour == null) {
        break missingId;
      }

      id = R.id.pick_minute;
      NumberPicker pickMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickMinute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, button, divider, guideline,
          pickHour, pickMinute);
    }
    // For example, a layout without pick_minute yields a message ending in
    // com.tornevia.android.recipebox:id/pick_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
