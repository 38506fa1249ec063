/*
 * Gives typed access to the views of the fragment_search_recipe layout: a search-ingredient
 * Button, an EpoxyRecyclerView, a name text field with its TextInputLayout and a
 * LinearProgressIndicator under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind, and bind can also be called directly on an existing tree. bind looks up the
 * five views in a fixed order. It builds the binding only when every one is found, and otherwise
 * throws a NullPointerException that names the first id not found.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;

/**
 * The fields are final and are filled once by the private constructor, which is reached only after
 * bind has found all five views.
 */
public final class FragmentSearchRecipeBinding implements ViewBinding {
  /**
   * This is returned by getRoot and declared as ConstraintLayout to match the cast performed in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSearchIngredient;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputEditText textName;

  private FragmentSearchRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSearchIngredient, @NonNull EpoxyRecyclerView epoxy,
      @NonNull TextInputLayout layoutName, @NonNull LinearProgressIndicator progress,
      @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.buttonSearchIngredient = buttonSearchIngredient;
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
  public static FragmentSearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than parent; parent,
    // when given, only shapes the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_search_recipe, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order is button_search_ingredient, epoxy, layout_name, progress, text_name. Since id is
    // updated before each search, the first null leaves id naming exactly that view; for example,
    // a missing epoxy leaves R.id.epoxy.
    missingId: {
      id = R.id.button_search_ingredient;
      Button buttonSearchIngredient = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchIngredient == null) {
        break missingId;
      }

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

      // The root view must be a ConstraintLayout; if the layout's root is another type, this cast
      // throws ClassCastException.
      return new FragmentSearchRecipeBinding((ConstraintLayout) rootView, buttonSearchIngredient,
          epoxy, layoutName, progress, textName);
    }
    // Only a break reaches this point. The id is turned into its package:type/entry name so the
    // message says which view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
