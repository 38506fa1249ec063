/*
 * Gives typed access to the views of the fragment_search_food layout: a name TextInputEditText
 * with its TextInputLayout, a LinearProgressIndicator and an EpoxyRecyclerView under a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or by calling bind on an existing tree. bind resolves all four views or throws
 * a NullPointerException carrying the resource name of the first missing one, so a returned
 * binding has no null fields.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

/**
 * Every field is final and is assigned once in the private constructor, so a binding keeps
 * referring to the same views for its whole life.
 */
public final class FragmentSearchFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputEditText textName;

  private FragmentSearchFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxy, @NonNull TextInputLayout layoutName,
      @NonNull LinearProgressIndicator progress, @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.layoutName = layoutName;
    this.progress = progress;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, but it never attaches here, so the value
    // returned is always the layout root that bind expects; attaching follows only if asked.
    View root = inflater.inflate(R.layout.fragment_search_food, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Four lookups run in this order: epoxy, layout_name, progress, text_name. For example, if
    // only progress is absent, id is left at R.id.progress and text_name is never searched.
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new FragmentSearchFoodBinding((ConstraintLayout) rootView, epoxy, layoutName, progress,
          textName);
    }
    // This is reached only after a break. The numeric id is converted to its package:type/entry
    // resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
