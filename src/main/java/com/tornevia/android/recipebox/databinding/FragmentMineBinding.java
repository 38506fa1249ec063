/*
 * Gives typed access to the views of the fragment_mine layout, so callers need no ID lookups of
 * their own. An instance comes from inflate, which builds the tree and passes it to bind, or from
 * bind directly when the tree already exists. bind looks up 33 required child views in a fixed
 * order and throws at the first one it cannot find, naming its ID. If all are found, it passes
 * them with the root to the private constructor, and the object then only holds these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.tornevia.android.recipebox.R;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from; a freshly inflated tree needs a new binding from bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The type of this field comes from the cast in bind, so a fragment_mine layout whose top
   * element is not a NestedScrollView fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAgreement;

  @NonNull
  public final Button buttonBookbox;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final Button buttonFeedback;

  @NonNull
  public final Button buttonOfficialSite;

  @NonNull
  public final Button buttonPrivacy;

  @NonNull
  public final Button buttonSupportSite;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final Button buttonVip;

  /**
   * cardInfo is declared as a LinearLayout and cardUser as a MaterialCardView. bind assigns each
   * lookup result to the declared type, so changing a view's class in the layout without changing
   * its field here fails inside bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final MaterialCardView cardUser;

  @NonNull
  public final Chip chipVersion;

  @NonNull
  public final FrameLayout layoutAgreement;

  @NonNull
  public final FrameLayout layoutBookbox;

  @NonNull
  public final FrameLayout layoutFeedback;

  @NonNull
  public final FrameLayout layoutOfficialSite;

  @NonNull
  public final FrameLayout layoutPrivacy;

  @NonNull
  public final FrameLayout layoutSupportSite;

  @NonNull
  public final FrameLayout layoutUpgrade;

  @NonNull
  public final TextView sectionLabelAbout;

  @NonNull
  public final TextView sectionLabelApp;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textBookbox;

  @NonNull
  public final TextView textCreated;

  @NonNull
  public final TextView textDescBookbox;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textOfficialSite;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSupportSite;

  @NonNull
  public final TextView textUpgrade;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type (nine Buttons, twelve TextViews besides the two section labels),
   * so a swapped argument in bind's call would still compile and silently bind the wrong view.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAgreement,
      @NonNull Button buttonBookbox, @NonNull Button buttonDeleteAccount,
      @NonNull Button buttonFeedback, @NonNull Button buttonOfficialSite,
      @NonNull Button buttonPrivacy, @NonNull Button buttonSupportSite,
      @NonNull Button buttonUpgrade, @NonNull Button buttonVip, @NonNull LinearLayout cardInfo,
      @NonNull MaterialCardView cardUser, @NonNull Chip chipVersion,
      @NonNull FrameLayout layoutAgreement, @NonNull FrameLayout layoutBookbox,
      @NonNull FrameLayout layoutFeedback, @NonNull FrameLayout layoutOfficialSite,
      @NonNull FrameLayout layoutPrivacy, @NonNull FrameLayout layoutSupportSite,
      @NonNull FrameLayout layoutUpgrade, @NonNull TextView sectionLabelAbout,
      @NonNull TextView sectionLabelApp, @NonNull TextView textAgreement,
      @NonNull TextView textBookbox, @NonNull TextView textCreated,
      @NonNull TextView textDescBookbox, @NonNull TextView textFeedback, @NonNull TextView textId,
      @NonNull TextView textOfficialSite, @NonNull TextView textPrivacy,
      @NonNull TextView textSupportSite, @NonNull TextView textUpgrade, @NonNull TextView textVersion,
      @NonNull TextView textVip) {
    this.rootView = rootView;
    this.buttonAgreement = buttonAgreement;
    this.buttonBookbox = buttonBookbox;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonFeedback = buttonFeedback;
    this.buttonOfficialSite = buttonOfficialSite;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonSupportSite = buttonSupportSite;
    this.buttonUpgrade = buttonUpgrade;
    this.buttonVip = buttonVip;
    this.cardInfo = cardInfo;
    this.cardUser = cardUser;
    this.chipVersion = chipVersion;
    this.layoutAgreement = layoutAgreement;
    this.layoutBookbox = layoutBookbox;
    this.layoutFeedback = layoutFeedback;
    this.layoutOfficialSite = layoutOfficialSite;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSupportSite = layoutSupportSite;
    this.layoutUpgrade = layoutUpgrade;
    this.sectionLabelAbout = sectionLabelAbout;
    this.sectionLabelApp = sectionLabelApp;
    this.textAgreement = textAgreement;
    this.textBookbox = textBookbox;
    this.textCreated = textCreated;
    this.textDescBookbox = textDescBookbox;
    this.textFeedback = textFeedback;
    this.textId = textId;
    this.textOfficialSite = textOfficialSite;
    this.textPrivacy = textPrivacy;
    this.textSupportSite = textSupportSite;
    this.textUpgrade = textUpgrade;
    this.textVersion = textVersion;
    this.textVip = textVip;
  }

  /**
   * Returns the stored root reference itself, so the views reached through it are the same objects
   * the public fields point to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot resolve the root's layout attributes against
    // any container, and the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to parent's type. Attaching is left to the code below, so root is the inflated layout itself
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Only the first missing view is reported. For example, if both button_bookbox and text_vip are
   * absent, the loop breaks after button_agreement succeeds and button_bookbox fails, text_vip is
   * never looked up, and the message names button_bookbox.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and
    // identifies the view that was not found.
    int id;
    // The labeled block works as a jump target: each failed lookup breaks out to the error code
    // after it. Reaching the end means every lookup succeeded, and the method returns from inside
    // the block.
    missingId: {
      // Setting id before each lookup is what keeps the error message right; a new lookup that
      // reused the old id value would report the previous view's name.
      id = R.id.button_agreement;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none has this ID.
      Button buttonAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreement == null) {
        break missingId;
      }

      id = R.id.button_bookbox;
      Button buttonBookbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookbox == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_feedback;
      Button buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.button_official_site;
      Button buttonOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfficialSite == null) {
        break missingId;
      }

      id = R.id.button_privacy;
      Button buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.button_support_site;
      Button buttonSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSite == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      Button buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.button_vip;
      Button buttonVip = ViewBindings.findChildViewById(rootView, id);
      if (buttonVip == null) {
        break missingId;
      }

      id = R.id.card_info;
      LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_user;
      MaterialCardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = R.id.chip_version;
      Chip chipVersion = ViewBindings.findChildViewById(rootView, id);
      if (chipVersion == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      FrameLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_bookbox;
      FrameLayout layoutBookbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookbox == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      FrameLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_official_site;
      FrameLayout layoutOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialSite == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      FrameLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_support_site;
      FrameLayout layoutSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportSite == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      FrameLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.section_label_about;
      TextView sectionLabelAbout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelAbout == null) {
        break missingId;
      }

      id = R.id.section_label_app;
      TextView sectionLabelApp = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabelApp == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_bookbox;
      TextView textBookbox = ViewBindings.findChildViewById(rootView, id);
      if (textBookbox == null) {
        break missingId;
      }

      id = R.id.text_created;
      TextView textCreated = ViewBindings.findChildViewById(rootView, id);
      if (textCreated == null) {
        break missingId;
      }

      id = R.id.text_desc_bookbox;
      TextView textDescBookbox = ViewBindings.findChildViewById(rootView, id);
      if (textDescBookbox == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_official_site;
      TextView textOfficialSite = ViewBindings.findChildViewById(rootView, id);
      if (textOfficialSite == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_support_site;
      TextView textSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (textSupportSite == null) {
        break missingId;
      }

      id = R.id.text_upgrade;
      TextView textUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textUpgrade == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.text_vip;
      TextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // The cast is reached only after all 33 lookups succeed, so a wrong root type shows up only
      // when every required child is present.
      return new FragmentMineBinding((NestedScrollView) rootView, buttonAgreement, buttonBookbox,
          buttonDeleteAccount, buttonFeedback, buttonOfficialSite, buttonPrivacy, buttonSupportSite,
          buttonUpgrade, buttonVip, cardInfo, cardUser, chipVersion, layoutAgreement, layoutBookbox,
          layoutFeedback, layoutOfficialSite, layoutPrivacy, layoutSupportSite, layoutUpgrade,
          sectionLabelAbout, sectionLabelApp, textAgreement, textBookbox, textCreated,
          textDescBookbox, textFeedback, textId, textOfficialSite, textPrivacy, textSupportSite,
          textUpgrade, textVersion, textVip);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // ":id/button_bookbox", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
