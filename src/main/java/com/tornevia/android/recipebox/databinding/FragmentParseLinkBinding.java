/*
 * Gives typed access to the views of the fragment_parse_link layout: two Buttons, a
 * ProgressButton, a TextInputLayout and a TextInputEditText. inflate builds the tree from the
 * layout and passes it to bind. bind finds each of the five views under the root and throws at the
 * first missing ID; otherwise it builds the binding around a ConstraintLayout root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class FragmentParseLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFeedback;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final Button buttonSupportSite;

  @NonNull
  public final TextInputLayout layoutLink;

  @NonNull
  public final TextInputEditText textLink;

  /**
   * Private, so every instance comes from bind with all five references already checked for null.
   * buttonFeedback and buttonSupportSite are both Buttons, so swapping them in bind's call would
   * still compile.
   */
  private FragmentParseLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFeedback, @NonNull ProgressButton buttonSubmit,
      @NonNull Button buttonSupportSite, @NonNull TextInputLayout layoutLink,
      @NonNull TextInputEditText textLink) {
    this.rootView = rootView;
    this.buttonFeedback = buttonFeedback;
    this.buttonSubmit = buttonSubmit;
    this.buttonSupportSite = buttonSupportSite;
    this.layoutLink = layoutLink;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the inflater does not attach, so the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parse_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParseLinkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.button_feedback;
      Button buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // The element with ID button_submit must be a ProgressButton or a subclass, or the
      // assignment throws a ClassCastException.
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_support_site;
      Button buttonSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSite == null) {
        break missingId;
      }

      id = R.id.layout_link;
      TextInputLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextInputEditText textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all five children are found.
      return new FragmentParseLinkBinding((ConstraintLayout) rootView, buttonFeedback, buttonSubmit,
          buttonSupportSite, layoutLink, textLink);
    }
    // Reports only the first missing view in lookup order, by its resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
