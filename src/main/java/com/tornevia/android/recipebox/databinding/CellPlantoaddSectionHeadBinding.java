/*
 * Inflates or wraps the cell_plantoadd_section_head layout and exposes its two buttons and two
 * text views as final fields. The inflate overloads create the root and pass it to bind, which
 * finds each child in a fixed order and alone calls the private constructor, so every field of an
 * instance is set.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

/**
 * Binds a section head of the add-to-list proposal: name and the servings stepper.
 */
public final class CellPlantoaddSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMinus;

  @NonNull
  public final Button buttonPlus;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  /**
   * Two Button and two TextView parameters sit side by side, so the call in bind must keep this
   * order; a swap would compile but bind the wrong view.
   */
  private CellPlantoaddSectionHeadBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMinus, @NonNull Button buttonPlus, @NonNull TextView textCount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.textCount = textCount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlantoaddSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlantoaddSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachToRoot is false so inflate returns the
    // head root itself.
    View root = inflater.inflate(R.layout.cell_plantoadd_section_head, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlantoaddSectionHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding the child that was missing, skipping the
    // constructor call.
    missingId: {
      id = R.id.button_minus;
      Button buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.button_plus;
      Button buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellPlantoaddSectionHeadBinding((LinearLayout) rootView, buttonMinus, buttonPlus, textCount, textName);
    }
    // For example, with button_plus missing, text_count and text_name are never checked and the
    // message names button_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
