/*
 * Holds typed references to a scrolling screen made of three cards, nine text views and three
 * buttons. Both inflate overloads end in bind, which looks up fifteen children by id in a fixed
 * order and then takes the root itself as scrollView. It builds the binding only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first missing id. Fields are final
 * and set once, so a binding never changes which views it points to.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

/**
 * Attaches no listeners and sets no text; the code holding the binding does all wiring through
 * these fields.
 */
public final class FragmentTdeeResultBinding implements ViewBinding {
  /**
   * Same object as scrollView, since bind hands the root in for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonPrev;

  /**
   * Both sync buttons are plain Buttons looked up by id; what they do is decided by whoever sets
   * their listeners.
   */
  @NonNull
  public final Button buttonSyncLosefat;

  @NonNull
  public final Button buttonSyncTdee;

  @NonNull
  public final MaterialCardView cardBmr;

  @NonNull
  public final MaterialCardView cardLosefat;

  @NonNull
  public final MaterialCardView cardTdee;

  /**
   * Label and value text views are separate fields; bind fetches all three labels before any value
   * text.
   */
  @NonNull
  public final TextView labelBmr;

  @NonNull
  public final TextView labelLosefat;

  @NonNull
  public final TextView labelTdee;

  /**
   * Filled by casting the root, not by lookup, so it cannot be missing once bind returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textBmr;

  @NonNull
  public final TextView textLosefat;

  @NonNull
  public final TextView textLosefatDesc;

  @NonNull
  public final TextView textTdee;

  @NonNull
  public final TextView textTdeeDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so the only caller is bind, which passes it only views it has already found non-null.
   */
  private FragmentTdeeResultBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonPrev,
      @NonNull Button buttonSyncLosefat, @NonNull Button buttonSyncTdee,
      @NonNull MaterialCardView cardBmr, @NonNull MaterialCardView cardLosefat,
      @NonNull MaterialCardView cardTdee, @NonNull TextView labelBmr, @NonNull TextView labelLosefat,
      @NonNull TextView labelTdee, @NonNull NestedScrollView scrollView, @NonNull TextView textBmr,
      @NonNull TextView textLosefat, @NonNull TextView textLosefatDesc, @NonNull TextView textTdee,
      @NonNull TextView textTdeeDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonPrev = buttonPrev;
    this.buttonSyncLosefat = buttonSyncLosefat;
    this.buttonSyncTdee = buttonSyncTdee;
    this.cardBmr = cardBmr;
    this.cardLosefat = cardLosefat;
    this.cardTdee = cardTdee;
    this.labelBmr = labelBmr;
    this.labelLosefat = labelLosefat;
    this.labelTdee = labelTdee;
    this.scrollView = scrollView;
    this.textBmr = textBmr;
    this.textLosefat = textLosefat;
    this.textLosefatDesc = textLosefatDesc;
    this.textTdee = textTdee;
    this.textTdeeDesc = textTdeeDesc;
    this.textTitle = textTitle;
  }

  /**
   * Returns the stored root typed as NestedScrollView, the same instance as scrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's XML layout parameters are not
   * applied until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentTdeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdeeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; a non-null parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_tdee_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the casts throw ClassCastException; a missing child
   * instead leads to the NullPointerException below.
   */
  @NonNull
  public static FragmentTdeeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, carrying the id of the lookup that failed.
    missingId: {
      id = R.id.button_prev;
      Button buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.button_sync_losefat;
      Button buttonSyncLosefat = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncLosefat == null) {
        break missingId;
      }

      id = R.id.button_sync_tdee;
      Button buttonSyncTdee = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncTdee == null) {
        break missingId;
      }

      id = R.id.card_bmr;
      MaterialCardView cardBmr = ViewBindings.findChildViewById(rootView, id);
      if (cardBmr == null) {
        break missingId;
      }

      id = R.id.card_losefat;
      MaterialCardView cardLosefat = ViewBindings.findChildViewById(rootView, id);
      if (cardLosefat == null) {
        break missingId;
      }

      id = R.id.card_tdee;
      MaterialCardView cardTdee = ViewBindings.findChildViewById(rootView, id);
      if (cardTdee == null) {
        break missingId;
      }

      id = R.id.label_bmr;
      TextView labelBmr = ViewBindings.findChildViewById(rootView, id);
      if (labelBmr == null) {
        break missingId;
      }

      id = R.id.label_losefat;
      TextView labelLosefat = ViewBindings.findChildViewById(rootView, id);
      if (labelLosefat == null) {
        break missingId;
      }

      id = R.id.label_tdee;
      TextView labelTdee = ViewBindings.findChildViewById(rootView, id);
      if (labelTdee == null) {
        break missingId;
      }

      // Placed between two lookups, this cast leaves id alone, so a later failure still reports
      // its own id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_bmr;
      TextView textBmr = ViewBindings.findChildViewById(rootView, id);
      if (textBmr == null) {
        break missingId;
      }

      id = R.id.text_losefat;
      TextView textLosefat = ViewBindings.findChildViewById(rootView, id);
      if (textLosefat == null) {
        break missingId;
      }

      id = R.id.text_losefat_desc;
      TextView textLosefatDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLosefatDesc == null) {
        break missingId;
      }

      id = R.id.text_tdee;
      TextView textTdee = ViewBindings.findChildViewById(rootView, id);
      if (textTdee == null) {
        break missingId;
      }

      // Example: if text_tdee_desc is missing, the thirteen lookups before it succeed, id holds
      // R.id.text_tdee_desc at the break, and text_title is never looked up.
      id = R.id.text_tdee_desc;
      TextView textTdeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTdeeDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root is supplied both as the
      // root and as scrollView.
      return new FragmentTdeeResultBinding((NestedScrollView) rootView, buttonPrev,
          buttonSyncLosefat, buttonSyncTdee, cardBmr, cardLosefat, cardTdee, labelBmr, labelLosefat,
          labelTdee, scrollView, textBmr, textLosefat, textLosefatDesc, textTdee, textTdeeDesc,
          textTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
