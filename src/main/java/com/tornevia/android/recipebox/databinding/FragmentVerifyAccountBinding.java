/*
 * Binds a constraint-layout form holding two text input layouts, two text fields, two guidelines,
 * a plain button, a ProgressButton and a title. Both inflate overloads end in bind, which looks up
 * nine children by id in a fixed order. It builds the binding when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

/**
 * Every field is final and filled by the private constructor, so bind is the only path that yields
 * an instance.
 */
public final class FragmentVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCode;

  /**
   * Typed as the project's ProgressButton; the view found under button_submit must be that class
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final TextInputLayout codeLayout;

  /**
   * Each text field is fetched by its own id, separately from its text input layout, so both ids
   * must exist under the root.
   */
  @NonNull
  public final TextInputEditText codeText;

  /**
   * Guidelines are looked up like any other child, so a layout without left_guide or right_guide
   * makes bind fail even though they draw nothing.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextInputLayout passportLayout;

  @NonNull
  public final TextInputEditText passportText;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView title;

  private FragmentVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCode, @NonNull ProgressButton buttonSubmit,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText codeText,
      @NonNull Guideline leftGuide, @NonNull TextInputLayout passportLayout,
      @NonNull TextInputEditText passportText, @NonNull Guideline rightGuide,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.buttonSubmit = buttonSubmit;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.leftGuide = leftGuide;
    this.passportLayout = passportLayout;
    this.passportText = passportText;
    this.rightGuide = rightGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML layout parameters of the root are not applied until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast; each missing child instead leads to
   * the throw after the block.
   */
  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_code;
      Button buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextInputEditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // Example: if left_guide is absent, the four lookups before it succeed, id holds
      // R.id.left_guide when the break fires, and the last four views are never looked up.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.passport_layout;
      TextInputLayout passportLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportLayout == null) {
        break missingId;
      }

      id = R.id.passport_text;
      TextInputEditText passportText = ViewBindings.findChildViewById(rootView, id);
      if (passportText == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, buttonCode, buttonSubmit,
          codeLayout, codeText, leftGuide, passportLayout, passportText, rightGuide, title);
    }
    // getResourceName gives the package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
