/*
 * Binds the target-energy input layout, its edit text and a MaterialSwitch from the
 * dialog_statistic_energy_editor layout to fields on a LinearLayout root. Either inflate overload
 * loads the layout and passes the root to bind, which finds the three views by ID in a fixed
 * order. The instance is built only when all three exist; otherwise a NullPointerException names
 * the first missing ID.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogStatisticEnergyEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layoutTargetEnergy;

  @NonNull
  public final MaterialSwitch switcher;

  @NonNull
  public final TextInputEditText textTargetEnergy;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private DialogStatisticEnergyEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout layoutTargetEnergy, @NonNull MaterialSwitch switcher,
      @NonNull TextInputEditText textTargetEnergy) {
    this.rootView = rootView;
    this.layoutTargetEnergy = layoutTargetEnergy;
    this.switcher = switcher;
    this.textTargetEnergy = textTargetEnergy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticEnergyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticEnergyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it; the explicit addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.dialog_statistic_energy_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticEnergyEditorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.layout_target_energy;
      TextInputLayout layoutTargetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetEnergy == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The view with this ID must be a MaterialSwitch; another class fails with a
      // ClassCastException at this assignment.
      MaterialSwitch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_target_energy;
      TextInputEditText textTargetEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textTargetEnergy == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new DialogStatisticEnergyEditorBinding((LinearLayout) rootView, layoutTargetEnergy,
          switcher, textTargetEnergy);
    }
    // For example, if layout_target_energy and switcher exist but text_target_energy does not, id
    // equals R.id.text_target_energy and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
