/*
 * Turns the cell_regular_plan layout, whose top element is itself a MaterialCardView, into an
 * object with fields for an edit button, a check box, a days text and a name text. inflate builds
 * the views and passes them to bind, which finds the four children by ID and then constructs the
 * binding. The card field and getRoot refer to the same view.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

public final class CellRegularPlanBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is the card itself, so getRoot and card return the
   * same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textName;

  /**
   * Private; the constructor receives the root view twice, once as rootView and once as card.
   */
  private CellRegularPlanBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonEdit,
      @NonNull MaterialCardView card, @NonNull CheckBox checkBox, @NonNull TextView textDays,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.card = card;
    this.checkBox = checkBox;
    this.textDays = textDays;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRegularPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRegularPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.cell_regular_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRegularPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each child search, so a break leaves it at the first missing child. For
    // example, if check_box is absent, id is R.id.check_box, and text_days and text_name are never
    // searched.
    missingId: {
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      // Taken by casting instead of a lookup because findChildViewById searches only children and
      // would not match the root. This cast throws ClassCastException if the top element is not a
      // MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_days;
      TextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellRegularPlanBinding((MaterialCardView) rootView, buttonEdit, card, checkBox,
          textDays, textName);
    }
    // Resolves the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
