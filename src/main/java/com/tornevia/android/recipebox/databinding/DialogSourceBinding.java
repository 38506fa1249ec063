/*
 * Binds the six views of the dialog_source layout, a submit button, a title and two labelled text
 * fields, to public fields on a LinearLayout root. The inflate overloads load the layout and hand
 * its root to bind, which looks up each view by ID in a fixed order. The instance is built only
 * when all six exist; the first missing ID ends binding with a NullPointerException that names it,
 * so no field of a returned instance is null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

public final class DialogSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutUrl;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextInputEditText textUrl;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private DialogSourceBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutUrl,
      @NonNull TextInputEditText textName, @NonNull TextInputEditText textUrl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.layoutName = layoutName;
    this.layoutUrl = layoutUrl;
    this.textName = textName;
    this.textUrl = textUrl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create fitting layout params; attachment happens below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks from this labeled block, skipping the return and reaching the
    // throw with id set to the ID just tried.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Lookups are searched under this rootView only, so IDs such as layout_name that also appear
      // in other layouts resolve to this dialog's views.
      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_url;
      TextInputLayout layoutUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrl == null) {
        break missingId;
      }

      // The edit text is looked up by its own ID, apart from its TextInputLayout, so the layout
      // must give both an ID.
      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextInputEditText textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all six lookups succeed.
      return new DialogSourceBinding((LinearLayout) rootView, buttonSubmit, layoutName, layoutUrl,
          textName, textUrl, title);
    }
    // If every view but title exists, all five earlier lookups pass, id ends at R.id.title, and
    // that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
