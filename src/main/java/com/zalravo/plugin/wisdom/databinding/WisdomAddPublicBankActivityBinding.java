/*
 * Binds the views of the wisdom_add_public_bank_activity layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind; bind looks up each of the fourteen child ids in a fixed order and only then calls
 * the private constructor. Callers may also call bind directly on a tree they inflated themselves.
 * Once built, the object only holds references and does no further work, and getRoot hands back
 * the ConstraintLayout at the top of the tree.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomBankSpaceEditText;

public final class WisdomAddPublicBankActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView bankNumWarning;

  @NonNull
  public final AgreementView bcv;

  @NonNull
  public final WisdomBankSpaceEditText etBankNumber;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llBindBankTip;

  @NonNull
  public final LinearLayout llSelectBankChanle;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvBankChanle;

  @NonNull
  public final TextView tvBindBankTip;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been checked for null.
   */
  private WisdomAddPublicBankActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView bankNumWarning,
      @NonNull AgreementView bcv, @NonNull WisdomBankSpaceEditText etBankNumber,
      @NonNull ImageView ivBank, @NonNull ImageView ivDelete, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llBindBankTip,
      @NonNull LinearLayout llSelectBankChanle, @NonNull TextView tvAddBank,
      @NonNull TextView tvBankChanle, @NonNull TextView tvBindBankTip,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bankNumWarning = bankNumWarning;
    this.bcv = bcv;
    this.etBankNumber = etBankNumber;
    this.ivBank = ivBank;
    this.ivDelete = ivDelete;
    this.llBankInfo = llBankInfo;
    this.llBankNumber = llBankNumber;
    this.llBindBankTip = llBindBankTip;
    this.llSelectBankChanle = llSelectBankChanle;
    this.tvAddBank = tvAddBank;
    this.tvBankChanle = tvBankChanle;
    this.tvBindBankTip = tvBindBankTip;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAddPublicBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAddPublicBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only supplies layout params; with true the inflater
    // would return the parent instead of the layout root, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.wisdom_add_public_bank_activity, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind; lookups are unaffected because bind
      // only searches below the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAddPublicBankActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both bcv and
      // tv_company_name absent the error names only bcv.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bankNumWarning;
      TextView bankNumWarning = ViewBindings.findChildViewById(rootView, id);
      if (bankNumWarning == null) {
        break missingId;
      }

      id = R.id.bcv;
      AgreementView bcv = ViewBindings.findChildViewById(rootView, id);
      if (bcv == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      WisdomBankSpaceEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_bank_number;
      LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_bind_bank_tip;
      LinearLayout llBindBankTip = ViewBindings.findChildViewById(rootView, id);
      if (llBindBankTip == null) {
        break missingId;
      }

      id = R.id.ll_select_bank_chanle;
      LinearLayout llSelectBankChanle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBankChanle == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_chanle;
      TextView tvBankChanle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankChanle == null) {
        break missingId;
      }

      id = R.id.tv_bind_bank_tip;
      TextView tvBindBankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBankTip == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WisdomAddPublicBankActivityBinding((ConstraintLayout) rootView, appToolber,
          bankNumWarning, bcv, etBankNumber, ivBank, ivDelete, llBankInfo, llBankNumber,
          llBindBankTip, llSelectBankChanle, tvAddBank, tvBankChanle, tvBindBankTip,
          tvCompanyName);
    }
    // id still holds the value of the lookup that failed, since each step assigns it before
    // searching; getResourceName turns that number into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch when the binding is created, before any field could
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
