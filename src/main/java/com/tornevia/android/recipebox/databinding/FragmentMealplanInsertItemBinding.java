/*
 * Binds the fragment_mealplan_insert_item layout. It keeps four child views: an EpoxyRecyclerView,
 * a TextInputLayout with its TextInputEditText, and a LinearProgressIndicator, along with the root
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind resolves all four
 * children by id and throws, naming the first absent id, before any binding is made. Callers then
 * use the final public fields.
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

public final class FragmentMealplanInsertItemBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all four lookups have returned non-null.
   */
  private FragmentMealplanInsertItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMealplanInsertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealplanInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent, so bind receives the view this binding
    // wraps.
    View root = inflater.inflate(R.layout.fragment_mealplan_insert_item, parent, false);
    // parent must be non-null here, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in field order; for example, if layout_name is absent, id stays at
   * R.id.layout_name, and progress and text_name are skipped.
   */
  @NonNull
  public static FragmentMealplanInsertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException.
      return new FragmentMealplanInsertItemBinding((ConstraintLayout) rootView, epoxy, layoutName,
          progress, textName);
    }
    // The message carries the full resource name of the stored id, such as
    // "com.tornevia.android.recipebox:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
