/*
 * Turns the date selection dialog layout into a typed set of views. inflate builds the tree and
 * passes its root to bind. bind finds, in fixed order, the close, next, previous and submit
 * buttons, the Epoxy list, the switcher frame and the date text. It stores them in final fields
 * through a private constructor that runs only once every view is found. Because the constructor
 * is reached only through bind, each public field is non-null, and the LinearLayout root stays
 * private behind getRoot.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.recipebox.R;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final FrameLayout switcher;

  @NonNull
  public final TextView textDate;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonNext, @NonNull Button buttonPrev, @NonNull Button buttonSubmit,
      @NonNull EpoxyRecyclerView list, @NonNull FrameLayout switcher, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonSubmit = buttonSubmit;
    this.list = list;
    this.switcher = switcher;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup, so a break leaves the id of the first missing view.
      // If button_prev is absent, the error names it and the four lookups after it never run.
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The same switcher id is bound to a SwitchMaterial in the week dialog; here the generic
      // lookup is typed by this assignment as a FrameLayout, so a different widget type throws
      // ClassCastException.
      FrameLayout switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogSelectDateBinding((LinearLayout) rootView, buttonClose, buttonNext,
          buttonPrev, buttonSubmit, list, switcher, textDate);
    }
    // The full package:type/entry name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
