/*
 * Binds the wisdom_add_person_bank_activity layout to fourteen typed child references under a
 * ConstraintLayout root, including an AppToolber, an AgreementView and a WisdomBankSpaceEditText.
 * inflate builds the tree and calls bind. bind finds each child by id in field order, maps
 * snake_case ids to camelCase fields, and builds the binding only when all fourteen are present.
 * Otherwise it throws, naming the first missing id, so a returned instance never holds a null
 * field.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class WisdomAddPersonBankActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, matching the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final AgreementView bcv;

  /**
   * Typed as WisdomBankSpaceEditText, so the view with id et_bank_number must be of that class or
   * a subclass.
   */
  @NonNull
  public final WisdomBankSpaceEditText etBankNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final LinearLayout llBankInfo;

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

  /**
   * Declared EditText despite the tv prefix, so the layout must place an EditText, or a subclass,
   * under tv_id_card; the same holds for tvUserName.
   */
  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final EditText tvUserName;

  /**
   * Private; only bind creates instances, after confirming each argument was found beneath the
   * same root.
   */
  private WisdomAddPersonBankActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull AgreementView bcv,
      @NonNull WisdomBankSpaceEditText etBankNumber, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBank, @NonNull ImageView ivIdCard, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llBindBankTip, @NonNull LinearLayout llSelectBankChanle,
      @NonNull TextView tvAddBank, @NonNull TextView tvBankChanle, @NonNull TextView tvBindBankTip,
      @NonNull EditText tvIdCard, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bcv = bcv;
    this.etBankNumber = etBankNumber;
    this.ivArrow = ivArrow;
    this.ivBank = ivBank;
    this.ivIdCard = ivIdCard;
    this.llBankInfo = llBankInfo;
    this.llBindBankTip = llBindBankTip;
    this.llSelectBankChanle = llSelectBankChanle;
    this.tvAddBank = tvAddBank;
    this.tvBankChanle = tvBankChanle;
    this.tvBindBankTip = tvBindBankTip;
    this.tvIdCard = tvIdCard;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAddPersonBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAddPersonBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so root is the layout root; when attachToParent is true, addView
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_add_person_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAddPersonBankActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The id here is appToolber, a different resource from the appToolbar id bound for the
      // account screen; each layout must use its own spelling.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bcv;
      AgreementView bcv = ViewBindings.findChildViewById(rootView, id);
      if (bcv == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase fields, e.g. et_bank_number becomes etBankNumber; the
      // assignment casts to WisdomBankSpaceEditText, so another class throws ClassCastException.
      id = R.id.et_bank_number;
      WisdomBankSpaceEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_bind_bank_tip;
      LinearLayout llBindBankTip = ViewBindings.findChildViewById(rootView, id);
      if (llBindBankTip == null) {
        break missingId;
      }

      // Like ll_bank_info and ll_bind_bank_tip, this container must carry its own id under
      // rootView, since it is looked up directly and not through its parent.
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

      // Assigned to an EditText, so a TextView under tv_id_card would fail the cast here rather
      // than reach the break.
      id = R.id.tv_id_card;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new WisdomAddPersonBankActivityBinding((ConstraintLayout) rootView, appToolber, bcv,
          etBankNumber, ivArrow, ivBank, ivIdCard, llBankInfo, llBindBankTip, llSelectBankChanle,
          tvAddBank, tvBankChanle, tvBindBankTip, tvIdCard, tvUserName);
    }
    // If several views are absent, only the first in field order is named. With bcv and
    // tv_user_name both gone, the message ends in :id/bcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
