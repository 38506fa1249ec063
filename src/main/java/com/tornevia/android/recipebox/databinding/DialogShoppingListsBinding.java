/*
 * Binds the shopping lists dialog layout, whose FrameLayout root holds an EpoxyRecyclerView and a
 * submit Button. Both inflate overloads end in bind, which requires both children and otherwise
 * throws with the missing id's resource name.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class DialogShoppingListsBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so this field is that same view, returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  @NonNull
  public final Button submit;

  private DialogShoppingListsBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxyList, @NonNull Button submit) {
    this.rootView = rootView;
    this.epoxyList = epoxyList;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below runs only when the caller asks for it, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // epoxy_list is checked before submit, so if both are absent the message names epoxy_list.
    missingId: {
      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new DialogShoppingListsBinding((FrameLayout) rootView, epoxyList, submit);
    }
    // id still holds the value from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
