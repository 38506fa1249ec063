/*
 * Binds the root FrameLayout of the fragment_recipe_koin layout to its floating action button and
 * Epoxy list. Both inflate overloads end in bind. bind looks up each required child by id and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find. Screens then reach the views through the public final fields.
 */
package com.tornevia.android.recipebox.databinding.koin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.recipebox.R;

/**
 * The Koin generation's recipe screen binding (ui/recipe/RecipeFragment): the recipe list and the add-to button.
 * The current FragmentRecipeBinding (databinding) names the list epoxy and adds a progress bar, so this version
 * binds its own layout, fragment_recipe_koin.
 */
public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds views that were
   * actually found.
   */
  private FragmentRecipeBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatingButton, @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root. So the
    // parent only supplies layout params here, and the root is attached below when asked.
    View root = inflater.inflate(R.layout.fragment_recipe_koin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. If both views
    // are absent, the message names floating_button, the first one checked.
    missingId: {
      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentRecipeBinding((FrameLayout) rootView, floatingButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
