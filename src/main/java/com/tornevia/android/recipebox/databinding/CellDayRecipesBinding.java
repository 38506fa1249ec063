/*
 * Binds a day cell that shows a label, an energy text and a button inside a ConstraintLayout root.
 * inflate parses cell_day_recipes and passes the root to bind, which finds button, text_energy and
 * text_label in turn. The private constructor runs only after all three are found, so callers can
 * use the fields without null checks.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellDayRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textEnergy;

  @NonNull
  public final TextView textLabel;

  private CellDayRecipesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView textEnergy, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.button = button;
    this.textEnergy = textEnergy;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns this cell rather than parent; the flag
    // is honoured by the explicit addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.cell_day_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayRecipesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set lets the exception name the missing view, for example
    // text_label when button and text_energy were found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_energy;
      TextView textEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textEnergy == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Here the root is cast to ConstraintLayout rather than LinearLayout, so the layout's root
      // must be of that type.
      return new CellDayRecipesBinding((ConstraintLayout) rootView, button, textEnergy, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
