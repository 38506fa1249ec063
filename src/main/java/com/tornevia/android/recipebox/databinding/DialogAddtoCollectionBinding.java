/*
 * Binds the dialog_addto_collection layout, a LinearLayout holding a list, a name field with its
 * input layout, and two buttons. A caller either inflates through an inflate overload or passes an
 * existing root to bind. In both cases bind looks up the five views in turn and builds the binding
 * only when every one is present. If one is missing, it throws an exception that names the
 * resource, so layout and class must declare the same ids and view types.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.recipebox.R;
import com.tornevia.android.recipebox.common.presentation.widget.ProgressButton;

public final class DialogAddtoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNew;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputEditText textName;

  private DialogAddtoCollectionBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNew, @NonNull ProgressButton buttonSubmit, @NonNull EpoxyRecyclerView epoxy, @NonNull TextInputLayout layoutName, @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.buttonNew = buttonNew;
    this.buttonSubmit = buttonSubmit;
    this.epoxy = epoxy;
    this.layoutName = layoutName;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the result is detached and its root layout
    // parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly
    // and a null parent would throw.
    View root = inflater.inflate(R.layout.dialog_addto_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtoCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before searching, so whichever lookup fails leaves its own id behind
      // for the error message after the block.
      id = R.id.button_new;
      Button buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // The lookup result is assigned to a ProgressButton without a check, so a view with this id
      // of another type throws ClassCastException rather than reaching the missing-id path.
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The list is looked up by the plain id epoxy; another layout using the same id does not
      // clash because the search is limited to this root's hierarchy.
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

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast to LinearLayout is the one
      // check not covered by the missing-id path.
      return new DialogAddtoCollectionBinding((LinearLayout) rootView, buttonNew, buttonSubmit, epoxy, layoutName, textName);
    }
    // Turns the id left by the failing lookup into a resource name, e.g. the entry for layout_name
    // when it is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
