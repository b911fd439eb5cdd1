/*
 * Maps the bank item layout to an object holding 17 typed child views under a ConstraintLayout
 * root. inflate(inflater, parent, false) returns a root carrying layout parameters from parent
 * without adding it; passing true adds it at once. bind visits the ids in a fixed sequence and
 * stops at the first absent one, converting its id to a resource name for a NullPointerException
 * message. Otherwise bind passes all found views to the private constructor.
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

public final class WisdomPublicBankItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so binding
   * a tree whose root is another type fails after the child lookups.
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
   * Declared and looked up as TextView, unlike the two ImageView fields whose names also begin
   * with iv. Only TextView methods are available on it, and the view with id ivLookBankNumber must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivLookBankNumber;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llSetDefaultCard;

  @NonNull
  public final RelativeLayout rlBankHeader;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDefaultBank;

  @NonNull
  public final TextView tvDeleteCard;

  /**
   * A separate id from clGOVerification. This one must be a TextView, while the other must be a
   * ConstraintLayout.
   */
  @NonNull
  public final TextView tvGOVerification;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and bind is its only caller. All 17 fields are therefore set once from non-null
   * lookups, and being final they never change afterwards.
   */
  private WisdomPublicBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGOVerification, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivDefaultCard, @NonNull TextView ivLookBankNumber,
      @NonNull LinearLayout llCardContainer, @NonNull LinearLayout llCompanyInfo,
      @NonNull LinearLayout llSetDefaultCard, @NonNull RelativeLayout rlBankHeader,
      @NonNull TextView tvAddTime, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvCardStatus, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDefaultBank, @NonNull TextView tvDeleteCard,
      @NonNull TextView tvGOVerification, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clGOVerification = clGOVerification;
    this.ivBankLogo = ivBankLogo;
    this.ivDefaultCard = ivDefaultCard;
    this.ivLookBankNumber = ivLookBankNumber;
    this.llCardContainer = llCardContainer;
    this.llCompanyInfo = llCompanyInfo;
    this.llSetDefaultCard = llSetDefaultCard;
    this.rlBankHeader = rlBankHeader;
    this.tvAddTime = tvAddTime;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvDefaultBank = tvDefaultBank;
    this.tvDeleteCard = tvDeleteCard;
    this.tvGOVerification = tvGOVerification;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomPublicBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so no parent-generated layout parameters are produced for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomPublicBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the item root itself. If attachToParent were
    // passed through, the inflater would return parent, and bind would receive parent instead of
    // the item root.
    View root = inflater.inflate(R.layout.wisdom_public_bank_item, parent, false);
    if (attachToParent) {
      // Adds the root using the parameters generated from parent. When attachToParent is false,
      // the parent, if any, only shapes those parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomPublicBankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order follows the field order. For example, with iv_default_card and tvStatus both
    // missing, id stops at iv_default_card, and that is the name reported.
    missingId: {
      id = R.id.clGOVerification;
      ConstraintLayout clGOVerification = ViewBindings.findChildViewById(rootView, id);
      if (clGOVerification == null) {
        break missingId;
      }

      // Most ids here use underscores (iv_bank_logo, ll_card_container, tv_add_time and so on),
      // while clGOVerification, ivLookBankNumber, tvGOVerification and tvStatus are camel case.
      // The field names are camel case throughout.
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

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_set_default_card;
      LinearLayout llSetDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefaultCard == null) {
        break missingId;
      }

      id = R.id.rl_bank_header;
      RelativeLayout rlBankHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBankHeader == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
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

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all 17 lookups returned views. The arguments must follow the
      // constructor's parameter order exactly, because many adjacent parameters share a type and a
      // swap would still compile.
      return new WisdomPublicBankItemBinding((ConstraintLayout) rootView, clGOVerification,
          ivBankLogo, ivDefaultCard, ivLookBankNumber, llCardContainer, llCompanyInfo,
          llSetDefaultCard, rlBankHeader, tvAddTime, tvBankName, tvBankNumber, tvCardStatus,
          tvCompanyName, tvDefaultBank, tvDeleteCard, tvGOVerification, tvStatus);
    }
    // getResourceName gives the full name, such as package:id/tv_bank_name, which is clearer in
    // the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its id in the message, instead of leaving a null
    // field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
