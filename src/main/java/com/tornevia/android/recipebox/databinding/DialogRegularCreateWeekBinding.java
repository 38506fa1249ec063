/*
 * Turns the week-creation dialog layout into a typed set of views. inflate builds the tree and
 * hands its root to bind. bind finds the date picker, divider and switch and keeps them in final
 * fields. The divider is not kept as a plain view; it is wrapped with DividerBinding.bind, so its
 * inner views are reached through that nested binding. The private constructor runs only from
 * bind, after every lookup has succeeded.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tornevia.android.recipebox.R;

public final class DialogRegularCreateWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final SwitchMaterial switcher;

  private DialogRegularCreateWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePicker, @NonNull DividerBinding divider,
      @NonNull SwitchMaterial switcher) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.divider = divider;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegularCreateWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegularCreateWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_regular_create_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegularCreateWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when both date_picker and
      // switcher are absent only date_picker is reported.
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The wrap runs only after the null check, so DividerBinding.bind always gets a found view.
      // Because it runs before switcher is looked up, any error it raises comes before a
      // missing-switch report.
      DividerBinding bindingDivider = DividerBinding.bind(divider);

      id = R.id.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRegularCreateWeekBinding((ConstraintLayout) rootView, datePicker,
          bindingDivider, switcher);
    }
    // The message carries the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
