/*
 * Inflates or wraps the cell_page_state layout and keeps typed handles to its button, description
 * text, image and progress spinner. Both inflate overloads funnel into bind, which checks for each
 * child in a fixed order and constructs the holder only when none is missing, so the public fields
 * are non-null for any instance.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellPageStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar spinner;

  private CellPageStateBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull ImageView imageView, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.imageView = imageView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container layout parameters
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the cell root itself; attaching happens below so
    // bind still sees that root.
    View root = inflater.inflate(R.layout.cell_page_state, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPageStateBinding bind(@NonNull View rootView) {
    int id;
    // id is declared before the labeled block so it still holds the failing id after a break.
    missingId: {
      id = R.id.button;
      // The lookup's generic result is cast to Button on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new CellPageStateBinding((LinearLayout) rootView, button, description, imageView,
          spinner);
    }
    // Reports only the first missing child; if button is absent, the other three are never checked
    // and the message names button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
