/*
 * Gives typed access to the energy button and the name text of the cell_mealplan_sectionhead
 * layout, whose root must be a FrameLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds both views by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellMealplanSectionheadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonEnergy;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private CellMealplanSectionheadBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonEnergy, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonEnergy = buttonEnergy;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMealplanSectionheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMealplanSectionheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // addView below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cell_mealplan_sectionhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMealplanSectionheadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run button_energy, then text_name, so if both are missing the error names
    // button_energy.
    missingId: {
      id = R.id.button_energy;
      Button buttonEnergy = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnergy == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CellMealplanSectionheadBinding((FrameLayout) rootView, buttonEnergy, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
