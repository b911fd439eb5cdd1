/*
 * Wraps one inflated wisdom_bank_item layout and keeps direct references to thirteen of its
 * descendant views plus its ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves every view by id in a fixed order and calls the private constructor only after all of
 * them are found, so an instance either has every field set or is never created. Callers read the
 * public fields instead of searching the view tree again.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomBankItemBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so callers reach it only through getRoot, which returns it
   * typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGOVerification;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivDefaultCard;

  /**
   * Declared as a TextView despite the iv prefix, so the view carrying the ivLookBankNumber id
   * must be a TextView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivLookBankNumber;

  @NonNull
  public final LinearLayout llSetDefaultCard;

  @NonNull
  public final RelativeLayout rlBankItemBg;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvDefaultBank;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvGOVerification;

  @NonNull
  public final TextView tvInvalidation;

  @NonNull
  public final TextView tvStatus;

  private WisdomBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGOVerification, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivDefaultCard, @NonNull TextView ivLookBankNumber,
      @NonNull LinearLayout llSetDefaultCard, @NonNull RelativeLayout rlBankItemBg,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber, @NonNull TextView tvDefaultBank,
      @NonNull TextView tvDeleteCard, @NonNull TextView tvGOVerification,
      @NonNull TextView tvInvalidation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGOVerification = clGOVerification;
    this.ivBankLogo = ivBankLogo;
    this.ivDefaultCard = ivDefaultCard;
    this.ivLookBankNumber = ivLookBankNumber;
    this.llSetDefaultCard = llSetDefaultCard;
    this.rlBankItemBg = rlBankItemBg;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvDefaultBank = tvDefaultBank;
    this.tvDeleteCard = tvDeleteCard;
    this.tvGOVerification = tvGOVerification;
    this.tvInvalidation = tvInvalidation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied; the caller must place the returned root itself.
   */
  @NonNull
  public static WisdomBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false, so the returned view is the layout root rather than the
    // parent; attaching is done by the addView below when requested. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wisdom_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView's descendants, so this works on any view whose tree holds the
   * expected ids, such as a recycled item view. rootView itself must be a ConstraintLayout because
   * of the cast at the end.
   */
  @NonNull
  public static WisdomBankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this block on a null result.
    // When control falls past the block, id therefore names the first view that was not found, and
    // later ids are never looked up.
    missingId: {
      id = R.id.clGOVerification;
      ConstraintLayout clGOVerification = ViewBindings.findChildViewById(rootView, id);
      if (clGOVerification == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_default_card;
      ImageView ivDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultCard == null) {
        break missingId;
      }

      id = R.id.ivLookBankNumber;
      TextView ivLookBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivLookBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_set_default_card;
      LinearLayout llSetDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.rl_bank_item_bg;
      RelativeLayout rlBankItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBankItemBg == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_default_bank;
      TextView tvDefaultBank = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBank == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tvGOVerification;
      TextView tvGOVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGOVerification == null) {
        break missingId;
      }

      id = R.id.tvInvalidation;
      TextView tvInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new WisdomBankItemBinding((ConstraintLayout) rootView, clGOVerification, ivBankLogo,
          ivDefaultCard, ivLookBankNumber, llSetDefaultCard, rlBankItemBg, tvBankName, tvBankNumber,
          tvDefaultBank, tvDeleteCard, tvGOVerification, tvInvalidation, tvStatus);
    }
    // Example: if every view up to tv_bank_number is found but tv_default_bank is absent, id still
    // holds R.id.tv_default_bank and the message reads "Missing required view with ID:
    // <package>:id/tv_default_bank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
