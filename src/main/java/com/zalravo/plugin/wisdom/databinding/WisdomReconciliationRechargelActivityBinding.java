/*
 * Binds the children of an activity layout whose root is a LinearLayout to typed final fields.
 * These include a toolbar, a protocol check widget, a bottom layout, three ConstraintLayout rows
 * with an ImageView and a text each, and several texts. inflate builds the layout and passes the
 * root to bind. bind looks up all 21 IDs in a fixed order and throws a NullPointerException naming
 * the first absent one, so callers can use every field without null checks. Views of the shared
 * widget classes must be those exact types in the layout, or bind fails on a cast.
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
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomReconciliationRechargelActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers can use it as one
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber; bind casts the view with ID appToolbar to this class.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView bankPayTv;

  /**
   * Bound from R.id.customer_layout and typed as WisdomHomeBottomLayout from the home view
   * package.
   */
  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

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

  /**
   * Despite the tv prefix, this field and tvWx and tvZfb are ImageView, not TextView.
   */
  @NonNull
  public final ImageView tvBank;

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
   * Takes all 21 views plus the root in the same order bind finds them. It is only called from
   * bind, after every lookup has succeeded.
   */
  private WisdomReconciliationRechargelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView bankPayTv,
      @NonNull WisdomHomeBottomLayout customerLayout, @NonNull BaseCheckProtocolView protocolView,
      @NonNull ConstraintLayout rlBank, @NonNull ConstraintLayout rlWx,
      @NonNull ConstraintLayout rlZfb, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ImageView tvBank, @NonNull TextView tvCaution, @NonNull TextView tvCommit,
      @NonNull TextView tvFloatingWindow, @NonNull TextView tvFloatingWindow1,
      @NonNull TextView tvQuestionMark, @NonNull TextView tvReconciliationMoney,
      @NonNull TextView tvWarning, @NonNull ImageView tvWx, @NonNull ImageView tvZfb,
      @NonNull TextView wxPayTv, @NonNull TextView zfbPayTv) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bankPayTv = bankPayTv;
    this.customerLayout = customerLayout;
    this.protocolView = protocolView;
    this.rlBank = rlBank;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBank = tvBank;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationRechargelActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped until the view is
    // added with its own parameters, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationRechargelActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's LinearLayout root, not the
    // parent, which is the type bind casts to.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_rechargel_activity, parent, false);
    // addView runs only when asked and needs a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationRechargelActivityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // The generic lookup is assigned to AppToolber, so a view with this ID of another class
      // throws ClassCastException, not a missing-view error.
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
      // Same cast rule as above: the view with ID customer_layout has to be a
      // WisdomHomeBottomLayout.
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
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

      id = R.id.tv_bank;
      // Assigned as ImageView, so the layout element for tv_bank must be an ImageView or a
      // subclass.
      ImageView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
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

      // A separate ID from tvFloatingWindow; both views must exist, and each is checked on its
      // own.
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
      // tv_zfb is, like tv_bank and tv_wx, looked up as an ImageView.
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

      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // returned by getRoot.
      return new WisdomReconciliationRechargelActivityBinding((LinearLayout) rootView, appToolbar,
          bankPayTv, customerLayout, protocolView, rlBank, rlWx, rlZfb, tv1, tv2, tvBank, tvCaution,
          tvCommit, tvFloatingWindow, tvFloatingWindow1, tvQuestionMark, tvReconciliationMoney,
          tvWarning, tvWx, tvZfb, wxPayTv, zfbPayTv);
    }
    // Because the checks stop at the first failure, the message names only one ID even if several
    // are absent. For example, if tv1 and tv2 are both missing, it ends in ":id/tv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
