/*
 * Binds the button_new button and the list EpoxyRecyclerView of the dialog_shoppinglist_list
 * layout to fields. The inflate overloads load the layout and call bind, which finds both views by
 * ID and builds the instance only when both exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class DialogShoppinglistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNew;

  @NonNull
  public final EpoxyRecyclerView list;

  private DialogShoppinglistListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNew,
      @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.buttonNew = buttonNew;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppinglistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppinglistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_shoppinglist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppinglistListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks from this block to the throw, with id left at the ID that failed.
    missingId: {
      id = R.id.button_new;
      Button buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      id = R.id.list;
      // The view with this ID must be an EpoxyRecyclerView; a plain RecyclerView there would fail
      // with a ClassCastException at this assignment.
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogShoppinglistListBinding((LinearLayout) rootView, buttonNew, list);
    }
    // If button_new is present but list is not, id is R.id.list here and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
