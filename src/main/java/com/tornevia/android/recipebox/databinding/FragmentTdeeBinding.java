/*
 * Holds typed references to a scrolling screen with two buttons, six cards, six radio buttons and
 * a title. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * It either builds the binding from all of them or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so bind is the only way to obtain
 * an instance.
 */
package com.tornevia.android.recipebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.recipebox.R;

/**
 * Each public field points into the single view tree that was passed to bind, and stays tied to it
 * for the life of the binding.
 */
public final class FragmentTdeeBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind supplies the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrev;

  /**
   * The six cards and the six radio buttons are separate fields with no link made here; bind
   * fetches all cards before any radio button.
   */
  @NonNull
  public final MaterialCardView cardLevel1;

  @NonNull
  public final MaterialCardView cardLevel2;

  @NonNull
  public final MaterialCardView cardLevel3;

  @NonNull
  public final MaterialCardView cardLevel4;

  @NonNull
  public final MaterialCardView cardLevel5;

  @NonNull
  public final MaterialCardView cardLevel6;

  @NonNull
  public final RadioButton radioLevel1;

  @NonNull
  public final RadioButton radioLevel2;

  @NonNull
  public final RadioButton radioLevel3;

  @NonNull
  public final RadioButton radioLevel4;

  @NonNull
  public final RadioButton radioLevel5;

  @NonNull
  public final RadioButton radioLevel6;

  /**
   * Not found by lookup: bind casts the root itself into this field, so scrollView and getRoot()
   * are the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  private FragmentTdeeBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonNext,
      @NonNull Button buttonPrev, @NonNull MaterialCardView cardLevel1,
      @NonNull MaterialCardView cardLevel2, @NonNull MaterialCardView cardLevel3,
      @NonNull MaterialCardView cardLevel4, @NonNull MaterialCardView cardLevel5,
      @NonNull MaterialCardView cardLevel6, @NonNull RadioButton radioLevel1,
      @NonNull RadioButton radioLevel2, @NonNull RadioButton radioLevel3,
      @NonNull RadioButton radioLevel4, @NonNull RadioButton radioLevel5,
      @NonNull RadioButton radioLevel6, @NonNull NestedScrollView scrollView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.cardLevel1 = cardLevel1;
    this.cardLevel2 = cardLevel2;
    this.cardLevel3 = cardLevel3;
    this.cardLevel4 = cardLevel4;
    this.cardLevel5 = cardLevel5;
    this.cardLevel6 = cardLevel6;
    this.radioLevel1 = radioLevel1;
    this.radioLevel2 = radioLevel2;
    this.radioLevel3 = radioLevel3;
    this.radioLevel4 = radioLevel4;
    this.radioLevel5 = radioLevel5;
    this.radioLevel6 = radioLevel6;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  /**
   * Returns the root stored at construction, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters written on the root in
   * XML are not turned into LayoutParams; the caller supplies them when adding the view.
   */
  @NonNull
  public static FragmentTdeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; a non-null
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tdee, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the casts below throw ClassCastException; a missing
   * child ends instead in the NullPointerException after the block.
   */
  @NonNull
  public static FragmentTdeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw only when
    // a lookup came back null.
    missingId: {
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

      // Example: if card_level3 is absent, the four lookups before it succeed, id still holds
      // R.id.card_level3 when the break fires, the message names that id, and no later view is
      // looked up.
      id = R.id.card_level1;
      MaterialCardView cardLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel1 == null) {
        break missingId;
      }

      id = R.id.card_level2;
      MaterialCardView cardLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel2 == null) {
        break missingId;
      }

      id = R.id.card_level3;
      MaterialCardView cardLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel3 == null) {
        break missingId;
      }

      id = R.id.card_level4;
      MaterialCardView cardLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel4 == null) {
        break missingId;
      }

      id = R.id.card_level5;
      MaterialCardView cardLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel5 == null) {
        break missingId;
      }

      id = R.id.card_level6;
      MaterialCardView cardLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (cardLevel6 == null) {
        break missingId;
      }

      id = R.id.radio_level1;
      RadioButton radioLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel1 == null) {
        break missingId;
      }

      id = R.id.radio_level2;
      RadioButton radioLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel2 == null) {
        break missingId;
      }

      id = R.id.radio_level3;
      RadioButton radioLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel3 == null) {
        break missingId;
      }

      id = R.id.radio_level4;
      RadioButton radioLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel4 == null) {
        break missingId;
      }

      id = R.id.radio_level5;
      RadioButton radioLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel5 == null) {
        break missingId;
      }

      id = R.id.radio_level6;
      RadioButton radioLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (radioLevel6 == null) {
        break missingId;
      }

      // This cast leaves id untouched and can fail only by ClassCastException, never by the break.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as scrollView.
      return new FragmentTdeeBinding((NestedScrollView) rootView, buttonNext, buttonPrev,
          cardLevel1, cardLevel2, cardLevel3, cardLevel4, cardLevel5, cardLevel6, radioLevel1,
          radioLevel2, radioLevel3, radioLevel4, radioLevel5, radioLevel6, scrollView, textTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of either inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
