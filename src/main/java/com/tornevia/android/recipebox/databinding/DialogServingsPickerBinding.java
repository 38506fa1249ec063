/*
 * Binds the servings picker dialog layout, a ConstraintLayout containing a NumberPicker, a
 * MaterialDivider and a Button. inflate builds the tree and bind resolves the three children by
 * ID, throwing at the first absent one, so a returned binding holds only found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.recipebox.R;

public final class DialogServingsPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final NumberPicker picker;

  private DialogServingsPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull MaterialDivider divider, @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServingsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; attaching is done by
    // hand afterward, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_servings_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServingsPickerBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.button;
      // Lookups go in the order button, divider, picker, so if both the divider and the picker are
      // missing only divider is reported.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's return type; a root of another type would
      // fail here with ClassCastException.
      return new DialogServingsPickerBinding((ConstraintLayout) rootView, button, divider, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
