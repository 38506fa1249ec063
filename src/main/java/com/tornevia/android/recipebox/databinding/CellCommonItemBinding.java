/*
 * Binds a general item row with a more button, a check box, a Material Chip tag and a name label.
 * inflate parses cell_common_item and calls bind, which resolves button_more, checkbox, chip_tag
 * and text_name in that order. It builds the binding only if all four exist. Callers then work
 * through the public fields and place getRoot in their container.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.tornevia.android.recipebox.R;

public final class CellCommonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final CheckBox checkbox;

  /**
   * chipTag is typed as a Material Chip; if chip_tag in the layout is another view type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Chip chipTag;

  @NonNull
  public final TextView textName;

  private CellCommonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMore, @NonNull CheckBox checkbox, @NonNull Chip chipTag, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.checkbox = checkbox;
    this.chipTag = chipTag;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps bind's argument the row itself; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the thrown message names the first of the four views
    // not found.
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chip_tag;
      Chip chipTag = ViewBindings.findChildViewById(rootView, id);
      if (chipTag == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellCommonItemBinding((LinearLayout) rootView, buttonMore, checkbox, chipTag, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
