/*
 * Binds the recipe editor dialog layout, a ConstraintLayout containing a toolbar, an app bar
 * layout, a bottom bar with previous and next buttons, a ViewPager2, a loading widget and an
 * embedded not-found cell. inflate creates the tree and passes it to bind, which looks up each of
 * the eight children in order and stops with an exception at the first that is absent. The
 * not-found child is wrapped in its own binding class, so callers reach it through notFound as a
 * binding rather than as a plain View.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.InnerLoading;

public final class DialogRecipeEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final InnerLoading loading;

  /**
   * Holds a CellNotFoundBinding built from the view found under not_found, rather than the view
   * itself.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  @NonNull
  public final ViewPager2 pager;

  private DialogRecipeEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FrameLayout bottomToolbar,
      @NonNull Button buttonNext, @NonNull Button buttonPrev, @NonNull AppBarLayout layoutAppBar,
      @NonNull InnerLoading loading, @NonNull CellNotFoundBinding notFound,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomToolbar = bottomToolbar;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.layoutAppBar = layoutAppBar;
    this.loading = loading;
    this.notFound = notFound;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, not the parent; attaching
    // happens afterward only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recipe_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeEditorBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.loading;
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.not_found;
      // Looked up as a plain View because it is handed to CellNotFoundBinding.bind on the next
      // step instead of being stored directly.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // This runs before pager is looked up, so if pager is missing the cell's binding has already
      // been built and is simply dropped when the method breaks out.
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so each public field of the result refers
      // to a view that was actually found.
      return new DialogRecipeEditorBinding((ConstraintLayout) rootView, appBar, bottomToolbar,
          buttonNext, buttonPrev, layoutAppBar, loading, binding_notFound, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
