/*
 * Turns the food search dialog layout into a typed set of views. inflate builds the view tree and
 * passes its root to bind. bind looks up the toolbar, the clear-search image, the Epoxy list, the
 * search bar frame and the edit text in that order, then stores them in final fields. The private
 * constructor runs only after all five are found, so no field is null, and the LinearLayout root
 * is exposed through getRoot.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;

public final class DialogSearchFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ImageView buttonClearSearch;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final AppCompatEditText searchEditText;

  private DialogSearchFoodBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ImageView buttonClearSearch,
      @NonNull EpoxyRecyclerView list, @NonNull FrameLayout searchBar,
      @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonClearSearch = buttonClearSearch;
    this.list = list;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at a break it names the missing view. The
      // lookups stop at the first miss: without app_bar, none of the other four views are looked
      // up.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_clear_search;
      ImageView buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      id = R.id.list;
      // findChildViewById is generic and takes its type from this assignment. A view with this id
      // that is not an EpoxyRecyclerView fails with ClassCastException, not with the missing-view
      // error.
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_bar;
      FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogSearchFoodBinding((LinearLayout) rootView, appBar, buttonClearSearch, list,
          searchBar, searchEditText);
    }
    // The message uses the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
