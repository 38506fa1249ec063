/*
 * Wraps the cell_text layout, a LinearLayout with a single text view, and exposes that text view
 * through a final field. Both inflate overloads feed the inflated root to bind, which checks that
 * the text view is present.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.recipebox.R;

public final class CellTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private CellTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the call returns the root rather than the parent
    // because nothing is attached here.
    View root = inflater.inflate(R.layout.cell_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CellTextBinding((LinearLayout) rootView, textView);
    }
    // Executed when text_view is missing, producing a message that names the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
