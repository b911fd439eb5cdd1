/*
 * Holds typed references to the views of the wisdom_reconciliation_rechargel_activity_v1 layout,
 * so callers read fields instead of calling findViewById. A caller gets an instance from one of
 * the inflate methods, which build the view tree and pass its root to bind, or calls bind directly
 * on a tree that already exists. bind looks up each of the 24 child views in a fixed order and
 * either returns a fully filled binding or throws. Because the constructor is private and only
 * bind calls it, no field of an existing instance is null, and no field changes after
 * construction.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomReconciliationRechargelActivityV1Binding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the root it is given
   * to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView bankPayTv;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final EditTextCloseView etAmountOfThisPayment;

  @NonNull
  public final BaseCheckProtocolView protocolView;

  @NonNull
  public final ConstraintLayout rlBank;

  @NonNull
  public final ConstraintLayout rlWx;

  @NonNull
  public final ConstraintLayout rlZfb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAmountOfThisPayment;

  /**
   * Typed as ImageView despite the tv prefix, as are tvWx and tvZfb below; bind looks them up as
   * ImageView, so only image methods are available on them.
   */
  @NonNull
  public final ImageView tvBank;

  @NonNull
  public final TextView tvBeyondMoney;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvFloatingWindow1;

  @NonNull
  public final TextView tvQuestionMark;

  @NonNull
  public final TextView tvReconciliationMoney;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ImageView tvWx;

  @NonNull
  public final ImageView tvZfb;

  @NonNull
  public final TextView wxPayTv;

  @NonNull
  public final TextView zfbPayTv;

  /**
   * Only bind calls this, after checking every argument for null, so each argument lines up with
   * the field of the same name.
   */
  private WisdomReconciliationRechargelActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView bankPayTv,
      @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull EditTextCloseView etAmountOfThisPayment, @NonNull BaseCheckProtocolView protocolView,
      @NonNull ConstraintLayout rlBank, @NonNull ConstraintLayout rlWx,
      @NonNull ConstraintLayout rlZfb, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAmountOfThisPayment, @NonNull ImageView tvBank,
      @NonNull TextView tvBeyondMoney, @NonNull TextView tvCaution, @NonNull TextView tvCommit,
      @NonNull TextView tvFloatingWindow, @NonNull TextView tvFloatingWindow1,
      @NonNull TextView tvQuestionMark, @NonNull TextView tvReconciliationMoney,
      @NonNull TextView tvWarning, @NonNull ImageView tvWx, @NonNull ImageView tvZfb,
      @NonNull TextView wxPayTv, @NonNull TextView zfbPayTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bankPayTv = bankPayTv;
    this.customerLayout = customerLayout;
    this.etAmountOfThisPayment = etAmountOfThisPayment;
    this.protocolView = protocolView;
    this.rlBank = rlBank;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAmountOfThisPayment = tvAmountOfThisPayment;
    this.tvBank = tvBank;
    this.tvBeyondMoney = tvBeyondMoney;
    this.tvCaution = tvCaution;
    this.tvCommit = tvCommit;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvFloatingWindow1 = tvFloatingWindow1;
    this.tvQuestionMark = tvQuestionMark;
    this.tvReconciliationMoney = tvReconciliationMoney;
    this.tvWarning = tvWarning;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.wxPayTv = wxPayTv;
    this.zfbPayTv = zfbPayTv;
  }

  /**
   * Returns the LinearLayout that bind received, typed as LinearLayout rather than View, so
   * callers can pass it to setContentView or add it to a container without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the root's layout_ attributes get
   * no LayoutParams, so the caller must supply params when adding getRoot() to a container.
   */
  @NonNull
  public static WisdomReconciliationRechargelActivityV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationRechargelActivityV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent is still passed so the root gets LayoutParams of the parent's type. Attaching, when
    // requested, happens separately so bind always receives the layout root.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_rechargel_activity_v1, parent,
        false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that already exists, for example one inflated elsewhere, as long as it holds
   * every required id below its root; the lookups read views and do not change the tree.
   */
  @NonNull
  public static WisdomReconciliationRechargelActivityV1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each successful lookup falls through to the next; any null result breaks out of this
    // labelled block and skips the return, so control reaches the throw only when a view is
    // missing.
    missingId: {
      // Lookups stop at the first missing view, so if both appToolbar and tv_commit were absent,
      // only appToolbar's id would be reported.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bank_pay_tv;
      TextView bankPayTv = ViewBindings.findChildViewById(rootView, id);
      if (bankPayTv == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.etAmountOfThisPayment;
      EditTextCloseView etAmountOfThisPayment = ViewBindings.findChildViewById(rootView, id);
      if (etAmountOfThisPayment == null) {
        break missingId;
      }

      id = R.id.protocolView;
      BaseCheckProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      ConstraintLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      ConstraintLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      ConstraintLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAmountOfThisPayment;
      TextView tvAmountOfThisPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfThisPayment == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      ImageView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBeyondMoney;
      TextView tvBeyondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBeyondMoney == null) {
        break missingId;
      }

      id = R.id.tv_caution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvFloatingWindow;
      TextView tvFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow == null) {
        break missingId;
      }

      id = R.id.tvFloatingWindow1;
      TextView tvFloatingWindow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow1 == null) {
        break missingId;
      }

      id = R.id.tv_question_mark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvReconciliationMoney;
      TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationMoney == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      ImageView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      ImageView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      id = R.id.zfb_pay_tv;
      TextView zfbPayTv = ViewBindings.findChildViewById(rootView, id);
      if (zfbPayTv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new WisdomReconciliationRechargelActivityV1Binding((LinearLayout) rootView, appToolbar,
          bankPayTv, customerLayout, etAmountOfThisPayment, protocolView, rlBank, rlWx, rlZfb, tv1,
          tv2, tvAmountOfThisPayment, tvBank, tvBeyondMoney, tvCaution, tvCommit, tvFloatingWindow,
          tvFloatingWindow1, tvQuestionMark, tvReconciliationMoney, tvWarning, tvWx, tvZfb, wxPayTv,
          zfbPayTv);
    }
    // Turns the id of the failed lookup into its full name in the form package:id/entry, for
    // example ending in :id/bank_pay_tv, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, while binding, rather than later when a null field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
