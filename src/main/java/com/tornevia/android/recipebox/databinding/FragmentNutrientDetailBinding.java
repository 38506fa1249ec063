/*
 * Binds the nutrient detail fragment layout, a LinearLayout root holding one EpoxyRecyclerView
 * under R.id.list. inflate and bind share one path: bind looks up the list and, if it cannot be
 * found, throws an exception naming that resource.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class FragmentNutrientDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  private FragmentNutrientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutrientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutrientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true,
    // parent is then added to directly and must not be null.
    View root = inflater.inflate(R.layout.fragment_nutrient_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutrientDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // One lookup: a non-null list returns a binding, a null one breaks to the throw below.
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Unlike the food and list bindings, this root is cast to LinearLayout, so a
      // CoordinatorLayout root here would throw ClassCastException.
      return new FragmentNutrientDetailBinding((LinearLayout) rootView, list);
    }
    // Uses the id kept from the failed lookup to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
