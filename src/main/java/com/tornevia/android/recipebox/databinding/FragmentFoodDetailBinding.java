/*
 * Binds the fragment_food_detail layout, a FrameLayout root holding one list. The inflate
 * overloads inflate the tree and hand it to bind. bind finds the list or throws with its id's
 * resource name.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class FragmentFoodDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  /**
   * Only bind calls this, after finding the list, so the epoxy field always refers to an existing
   * view.
   */
  private FragmentFoodDetailBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView epoxy) {
    this.rootView = rootView;
    this.epoxy = epoxy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so XML layout parameters on the root are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup; if it fails, id still names epoxy for the message below.
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new FragmentFoodDetailBinding((FrameLayout) rootView, epoxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
