/*
 * Binds the unit_table layout: a FrameLayout root containing one EpoxyRecyclerView with the id
 * epoxy_list. Both inflate overloads end in bind. bind returns the binding if epoxy_list exists
 * below the root, and otherwise throws with that resource name.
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

public final class UnitTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyList;

  private UnitTableBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView epoxyList) {
    this.rootView = rootView;
    this.epoxyList = epoxyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params here, and it is attached below only on
    // request.
    View root = inflater.inflate(R.layout.unit_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a different id from the epoxy id used by the unit list binding, so the two layouts
      // are not interchangeable in bind.
      id = R.id.epoxy_list;
      EpoxyRecyclerView epoxyList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyList == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new UnitTableBinding((FrameLayout) rootView, epoxyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
