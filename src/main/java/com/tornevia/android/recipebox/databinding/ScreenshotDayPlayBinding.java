/*
 * Binds the screenshot_day_play layout, rooted in a ConstraintLayout, to four value TextViews
 * (carb, energy, fat, protein), a date TextView and a LinearLayout. inflate builds the tree and
 * passes it to bind. bind looks up the six IDs in turn under the root and constructs the binding
 * only when every one is found. When one is absent, bind throws NullPointerException naming it, so
 * no field is null on a returned binding.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class ScreenshotDayPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carbValue;

  @NonNull
  public final TextView energyValue;

  @NonNull
  public final TextView fatValue;

  /**
   * This is the only container among the fields. Its children are not bound here and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView proteinValue;

  @NonNull
  public final TextView textDate;

  /**
   * Four TextView parameters come one after another, so swapping two arguments still compiles and
   * silently mixes up which value goes where.
   */
  private ScreenshotDayPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carbValue,
      @NonNull TextView energyValue, @NonNull TextView fatValue, @NonNull LinearLayout layout,
      @NonNull TextView proteinValue, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.carbValue = carbValue;
    this.energyValue = energyValue;
    this.fatValue = fatValue;
    this.layout = layout;
    this.proteinValue = proteinValue;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotDayPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotDayPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params for the root. Attaching is a
    // separate step, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.screenshot_day_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotDayPlayBinding bind(@NonNull View rootView) {
    int id;
    // The order is carb_value, energy_value, fat_value, layout, protein_value, text_date. Example:
    // if fat_value is absent, the first two checks pass, the third fails, and protein_value and
    // text_date are never looked up.
    missingId: {
      id = R.id.carb_value;
      TextView carbValue = ViewBindings.findChildViewById(rootView, id);
      if (carbValue == null) {
        break missingId;
      }

      id = R.id.energy_value;
      TextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      id = R.id.fat_value;
      TextView fatValue = ViewBindings.findChildViewById(rootView, id);
      if (fatValue == null) {
        break missingId;
      }

      // The screenshot_food binding also looks up R.id.layout. Each search stays under its own
      // root, so each binding finds its own view.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.protein_value;
      TextView proteinValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinValue == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ScreenshotDayPlayBinding((ConstraintLayout) rootView, carbValue, energyValue,
          fatValue, layout, proteinValue, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
