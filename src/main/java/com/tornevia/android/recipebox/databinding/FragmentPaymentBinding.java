/*
 * Gives typed access to the views of the fragment_payment layout: a ProgressButton, an
 * EpoxyRecyclerView, a FrameLayout and an InnerLoading. inflate builds the tree and passes it to
 * bind. bind finds all four views under the root, or throws naming the first missing ID, and keeps
 * them with the ConstraintLayout root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.InnerLoading;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final InnerLoading loading;

  /**
   * Private, so instances exist only after bind has found every view. Each parameter has a
   * different type, so a swapped argument in bind's call would fail to compile.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton buttonSubmit, @NonNull EpoxyRecyclerView epoxy,
      @NonNull FrameLayout layoutBottom, @NonNull InnerLoading loading) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.epoxy = epoxy;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, button_submit first and loading last, so the error always
    // names the earliest missing view.
    missingId: {
      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      // The element with ID loading must be an InnerLoading or a subclass for this assignment to
      // succeed.
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, buttonSubmit, epoxy,
          layoutBottom, loading);
    }
    // Turns the failing numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
