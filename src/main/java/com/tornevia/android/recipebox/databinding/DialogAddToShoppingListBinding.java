/*
 * Binds the dialog_add_to_shopping_list layout to typed fields for its close, list and save
 * buttons, its Epoxy list and its skeleton view. The inflate overloads create the layout and
 * delegate to bind. bind checks the five ids in a fixed order and stops at the first one that is
 * absent. On success the private constructor stores the LinearLayout root along with each child,
 * and getRoot later returns that root.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.ui.components.SkeletonView;
import com.tornevia.android.recipebox.ui.components.SpinnerButton;

/**
 * A view binding for the {@code dialog_add_to_shopping_list} layout.
 */
public final class DialogAddToShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonList;

  /**
   * Typed as the app's own SpinnerButton, so the view under button_save in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SpinnerButton buttonSave;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SkeletonView skeleton;

  private DialogAddToShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull Button buttonList, @NonNull SpinnerButton buttonSave,
      @NonNull EpoxyRecyclerView list, @NonNull SkeletonView skeleton) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonList = buttonList;
    this.buttonSave = buttonSave;
    this.list = list;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new layout rather than the parent. The parent
    // still shapes its layout params, and addView then attaches the view when asked.
    View root = inflater.inflate(R.layout.dialog_add_to_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToShoppingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_list;
      Button buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_save;
      // findChildViewById returns a generic type, so a view of the wrong class under this id shows
      // up as a ClassCastException at this assignment, not as a null result.
      SpinnerButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout makes the
      // cast throw.
      return new DialogAddToShoppingListBinding((LinearLayout) rootView, buttonClose, buttonList,
          buttonSave, list, skeleton);
    }
    // The order of the lookups decides which id gets reported. If button_save is absent, the
    // exception names it, and skeleton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
