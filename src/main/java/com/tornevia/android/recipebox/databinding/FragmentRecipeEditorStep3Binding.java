/*
 * Binds layout fragment_recipe_editor_step3, which must have a LinearLayout at the top holding an
 * EpoxyRecyclerView with id list and a TextView with id textViewTitle. Inflation always goes
 * through bind, which checks both ids in turn and throws with the name of the first missing one.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class FragmentRecipeEditorStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView textViewTitle;

  private FragmentRecipeEditorStep3Binding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.list = list;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeEditorStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeEditorStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. It is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_editor_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeEditorStep3Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // list is checked before textViewTitle, so when both are missing the message names only list.
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentRecipeEditorStep3Binding((LinearLayout) rootView, list, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
