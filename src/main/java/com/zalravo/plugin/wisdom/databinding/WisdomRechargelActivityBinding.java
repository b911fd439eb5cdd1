/*
 * Wraps the view tree of the wisdom_rechargel_activity layout and keeps typed references to 25
 * views. These include an EditText, several TextViews and ImageViews, two ConstraintLayouts, three
 * RelativeLayouts, the toolbar and a WisdomHomeBottomLayout. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up the views one by one and builds the object
 * only when every lookup succeeds; otherwise it throws and names the first missing id. Because the
 * constructor is private and used only by bind, every instance holds non-null references for all
 * 25 views plus the root.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomRechargelActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView bankPayTv;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  /**
   * The only EditText in the binding, read and written directly by callers.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlTips;

  /**
   * Declared as ConstraintLayout, while the neighbouring rlBank and rlZfb are RelativeLayout
   * despite the shared prefix. Each field's type follows its declaration here, not its name.
   */
  @NonNull
  public final ConstraintLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  /**
   * An ImageView despite the tv prefix, as are tvCaution, tvWx and tvZfb. Calling TextView methods
   * on these fields would not compile.
   */
  @NonNull
  public final ImageView tvBank;

  @NonNull
  public final ImageView tvCaution;

  @NonNull
  public final TextView tvCommit;

  /**
   * tvFloatingWindow and tvFloatingWindow1 are separate views with separate ids. Each one must
   * exist in the layout, or bind throws.
   */
  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvFloatingWindow1;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvQuestionMark;

  @NonNull
  public final ImageView tvWx;

  @NonNull
  public final ImageView tvZfb;

  @NonNull
  public final TextView wxPayTv;

  @NonNull
  public final TextView zfbPayTv;

  /**
   * The parameters follow the same order as the lookups in bind. Many neighbouring parameters
   * share a type, so swapping two TextView or ImageView arguments here or at the call in bind
   * would still compile but bind the wrong views.
   */
  private WisdomRechargelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView bankPayTv,
      @NonNull ConstraintLayout clCompany, @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull EditText etMoney, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlBank,
      @NonNull RelativeLayout rlTips, @NonNull ConstraintLayout rlWx, @NonNull RelativeLayout rlZfb,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName, @NonNull ImageView tvBank,
      @NonNull ImageView tvCaution, @NonNull TextView tvCommit,
      @NonNull TextView tvFloatingWindow, @NonNull TextView tvFloatingWindow1,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips,
      @NonNull TextView tvQuestionMark, @NonNull ImageView tvWx, @NonNull ImageView tvZfb,
      @NonNull TextView wxPayTv, @NonNull TextView zfbPayTv) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bankPayTv = bankPayTv;
    this.clCompany = clCompany;
    this.customerLayout = customerLayout;
    this.etMoney = etMoney;
    this.ivArrow = ivArrow;
    this.rlBank = rlBank;
    this.rlTips = rlTips;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvCaution = tvCaution;
    this.tvCommit = tvCommit;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvFloatingWindow1 = tvFloatingWindow1;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTips = tvMoneyTips;
    this.tvQuestionMark = tvQuestionMark;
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
  public static WisdomRechargelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomRechargelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind expects. The parent still shapes the root's layout params. A true attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.wisdom_rechargel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomRechargelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With 25 lookups, the first miss ends the search and everything found earlier is discarded.
    // For example, if et_money is absent, the first four lookups succeed, id stays at
    // R.id.et_money, and the later 20 views are never searched. Each found view is assigned to its
    // declared type, so a view of the wrong class under one of these ids fails with
    // ClassCastException, not with the missing-view message.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bank_pay_tv;
      TextView bankPayTv = ViewBindings.findChildViewById(rootView, id);
      if (bankPayTv == null) {
        break missingId;
      }

      id = R.id.clCompany;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      ConstraintLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      ImageView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_caution;
      ImageView tvCaution = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_question_mark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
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

      // The arguments must match the constructor's parameter order exactly. rootView is cast here,
      // which fails if the layout root is not a LinearLayout.
      return new WisdomRechargelActivityBinding((LinearLayout) rootView, appToolber, bankPayTv,
          clCompany, customerLayout, etMoney, ivArrow, rlBank, rlTips, rlWx, rlZfb, tvAccount,
          tvAccountName, tvBank, tvCaution, tvCommit, tvFloatingWindow, tvFloatingWindow1,
          tvMoneySymbol, tvMoneyTips, tvQuestionMark, tvWx, tvZfb, wxPayTv, zfbPayTv);
    }
    // Turns the recorded id into its resource name so the exception identifies which of the 25
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
