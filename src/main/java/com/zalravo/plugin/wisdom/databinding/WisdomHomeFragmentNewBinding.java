/*
 * Holds typed references to the views this class requires from the layout
 * wisdom_home_fragment_new, so callers reach them as fields instead of repeating id lookups.
 * Control runs from inflate to bind to the private constructor. The one-argument inflate forwards
 * to the three-argument one, which inflates the layout, optionally adds its root to a parent and
 * hands that root to bind. bind searches under the root for each id in a fixed order, stops at the
 * first absent one and throws a NullPointerException naming it. Only when all are present does it
 * build the binding, whose root must be a LinearLayout because bind casts it and getRoot returns
 * it under that type.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every public field is final and set once by the constructor, so a binding stays tied to the
 * single view tree passed to bind. Inflating again yields a new binding, and the fields of an
 * older one keep pointing at the older views.
 */
public final class WisdomHomeFragmentNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * LinearLayout, and is never one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_apply. As with every field, bind casts the found view to the declared
   * type, so the layout element behind the id must be a TextView or a subclass of it, such as
   * Button.
   */
  @NonNull
  public final TextView btnApply;

  /**
   * Typed LinearLayout, while the neighbouring clEnergyView, clMoneyOil and clOilMoney are
   * ConstraintLayout. Go by the declared type, not the prefix, when adding children or layout
   * parameters to it.
   */
  @NonNull
  public final LinearLayout clBondMoney;

  /**
   * Its id is spelled in camelCase, R.id.clEnergyView, unlike the snake_case ids of most
   * neighbours, so a search of the layout resource must use that exact spelling.
   */
  @NonNull
  public final ConstraintLayout clEnergyView;

  @NonNull
  public final ConstraintLayout clMoneyOil;

  @NonNull
  public final ConstraintLayout clOilMoney;

  /**
   * Also a LinearLayout, looked up under the camelCase id R.id.clReconciliation.
   */
  @NonNull
  public final LinearLayout clReconciliation;

  @NonNull
  public final ImageView iconGuide;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgSetting;

  /**
   * incomeDate and outcomeDate are separate TextViews with separate ids, income_date and
   * outcome_date. Both must exist for bind to succeed.
   */
  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final ImageView ivBankAlertDelete;

  /**
   * ivEnergyTitleIcon1 and ivEnergyTitleIcon2 map to the snake_case ids iv_energy_title_icon1 and
   * iv_energy_title_icon2. The trailing digit is kept unchanged in the id.
   */
  @NonNull
  public final ImageView ivEnergyTitleIcon1;

  @NonNull
  public final ImageView ivEnergyTitleIcon2;

  /**
   * A container typed LinearLayout rather than ImageView, so image setters are not available on
   * it. Its id is the camelCase R.id.ivMultiAccount.
   */
  @NonNull
  public final LinearLayout ivMultiAccount;

  @NonNull
  public final ImageView ivOrdinaryIcon;

  @NonNull
  public final ImageView ivOrdinaryQuestion;

  @NonNull
  public final ImageView ivSpecialOfferIcon;

  @NonNull
  public final ImageView ivSpecialOfferQuestion;

  @NonNull
  public final ImageView ivWisdomLoginBg;

  /**
   * Typed RelativeLayout despite the iv prefix, so it can hold children, and rules such as
   * alignment apply to them.
   */
  @NonNull
  public final RelativeLayout ivYuerBg;

  /**
   * Typed FrameLayout despite the ll prefix that most of its LinearLayout neighbours share.
   * Children stack rather than line up.
   */
  @NonNull
  public final FrameLayout llBankAlert;

  @NonNull
  public final LinearLayout llKejiesuanMoney;

  @NonNull
  public final LinearLayout llLookDetail;

  @NonNull
  public final LinearLayout llRecentShouru;

  @NonNull
  public final LinearLayout llRecentZhichu;

  @NonNull
  public final LinearLayout llRegistrationMoney;

  @NonNull
  public final LinearLayout llSettledMoney;

  /**
   * llSettledMoney and llSettledMoneyV1 are distinct required views with distinct camelCase ids.
   * Removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llSettledMoneyV1;

  @NonNull
  public final TextView outcomeDate;

  /**
   * Every rl field is a LinearLayout except rlHeadView, which is a RelativeLayout. Check the
   * declared type before casting or adding layout parameters.
   */
  @NonNull
  public final LinearLayout rlAddBank;

  @NonNull
  public final LinearLayout rlEarnesr;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final LinearLayout rlJyt;

  @NonNull
  public final LinearLayout rlLease;

  @NonNull
  public final LinearLayout rlMyZfb;

  @NonNull
  public final LinearLayout rlSettle;

  @NonNull
  public final LinearLayout rlSurplus;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvBondMoneyTitle;

  /**
   * Bound from R.id.tv__earnesr_title, whose id has a double underscore that the field name drops.
   * Search the layout for the id as written there.
   */
  @NonNull
  public final TextView tvEarnesrTitle;

  @NonNull
  public final TextView tvEnjoyPrice;

  @NonNull
  public final TextView tvEnjoyPriceNo;

  @NonNull
  public final TextView tvGoReconciliation;

  @NonNull
  public final TextView tvGoteconciliationToast;

  /**
   * tvLookV1, tvLookV2, tvLookV3 and tvLookWallet use ids identical to their field names.
   */
  @NonNull
  public final TextView tvLookV1;

  @NonNull
  public final TextView tvLookV2;

  @NonNull
  public final TextView tvLookV3;

  @NonNull
  public final TextView tvLookWallet;

  /**
   * Bound from the snake_case R.id.tv_money, while tvMoney2 to tvMoney4 use camelCase ids equal to
   * their field names.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoneyEarnesr;

  @NonNull
  public final TextView tvMoneyLease;

  @NonNull
  public final TextView tvMoneyLook;

  @NonNull
  public final TextView tvMoneySettle;

  @NonNull
  public final TextView tvMoneyTitle;

  /**
   * Bound from R.id.tv_MultiAccount_title, an id that mixes capitals and underscores.
   */
  @NonNull
  public final TextView tvMultiAccountTitle;

  @NonNull
  public final TextView tvMyZfbTitle;

  @NonNull
  public final TextView tvOilAllMoney;

  @NonNull
  public final TextView tvOilApplyHint;

  @NonNull
  public final TextView tvOilApplyMoney;

  @NonNull
  public final TextView tvOilApplyTitle;

  @NonNull
  public final TextView tvOilTitle;

  /**
   * Declared as ImageView even though its name starts with tv. The layout element behind
   * R.id.tv_question_mark must be an ImageView or a subclass, and text setters are not available
   * on it.
   */
  @NonNull
  public final ImageView tvQuestionMark;

  @NonNull
  public final TextView tvReconciliationContent;

  @NonNull
  public final TextView tvReconciliationContent1;

  @NonNull
  public final TextView tvReconciliationContent2;

  @NonNull
  public final TextView tvRepayment;

  /**
   * Bound from R.id.tv__settle_title, another id with a double underscore.
   */
  @NonNull
  public final TextView tvSettleTitle;

  /**
   * Bound from R.id.tv_settledMoney_title, which mixes camelCase and underscores.
   */
  @NonNull
  public final TextView tvSettledMoneyTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZjsrTitle;

  /**
   * tvZjsrTitle and tvZjsrValue are found under separate ids, tv_zjsr_title and tv_zjsr_value. The
   * same pattern holds for the Zjzc pair.
   */
  @NonNull
  public final TextView tvZjsrValue;

  @NonNull
  public final TextView tvZjzcTitle;

  @NonNull
  public final TextView tvZjzcValue;

  /**
   * Its id, R.id.tvclEarnestMoney3, is identical to the field name.
   */
  @NonNull
  public final TextView tvclEarnestMoney3;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewEnergyLine;

  /**
   * A LinearLayout found under the camelCase id R.id.viewTopEnergy.
   */
  @NonNull
  public final LinearLayout viewTopEnergy;

  /**
   * Private, so bind is the only way to build a binding, and every instance has passed bind's
   * presence checks. Arguments are positional, and many share the type TextView. Swapping two of
   * them in the call at the end of bind would compile and silently attach fields to the wrong
   * views, so keep the parameter, field and argument orders aligned.
   */
  private WisdomHomeFragmentNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull LinearLayout clBondMoney, @NonNull ConstraintLayout clEnergyView,
      @NonNull ConstraintLayout clMoneyOil, @NonNull ConstraintLayout clOilMoney,
      @NonNull LinearLayout clReconciliation, @NonNull ImageView iconGuide,
      @NonNull ImageView imgKefu, @NonNull ImageView imgSetting, @NonNull TextView incomeDate,
      @NonNull ImageView ivBankAlertDelete, @NonNull ImageView ivEnergyTitleIcon1,
      @NonNull ImageView ivEnergyTitleIcon2, @NonNull LinearLayout ivMultiAccount,
      @NonNull ImageView ivOrdinaryIcon, @NonNull ImageView ivOrdinaryQuestion,
      @NonNull ImageView ivSpecialOfferIcon, @NonNull ImageView ivSpecialOfferQuestion,
      @NonNull ImageView ivWisdomLoginBg, @NonNull RelativeLayout ivYuerBg,
      @NonNull FrameLayout llBankAlert, @NonNull LinearLayout llKejiesuanMoney,
      @NonNull LinearLayout llLookDetail, @NonNull LinearLayout llRecentShouru,
      @NonNull LinearLayout llRecentZhichu, @NonNull LinearLayout llRegistrationMoney,
      @NonNull LinearLayout llSettledMoney, @NonNull LinearLayout llSettledMoneyV1,
      @NonNull TextView outcomeDate, @NonNull LinearLayout rlAddBank,
      @NonNull LinearLayout rlEarnesr, @NonNull RelativeLayout rlHeadView,
      @NonNull LinearLayout rlJyt, @NonNull LinearLayout rlLease, @NonNull LinearLayout rlMyZfb,
      @NonNull LinearLayout rlSettle, @NonNull LinearLayout rlSurplus, @NonNull TextView tvBank,
      @NonNull TextView tvBankTitle, @NonNull TextView tvBondMoneyTitle,
      @NonNull TextView tvEarnesrTitle, @NonNull TextView tvEnjoyPrice,
      @NonNull TextView tvEnjoyPriceNo, @NonNull TextView tvGoReconciliation,
      @NonNull TextView tvGoteconciliationToast, @NonNull TextView tvLookV1,
      @NonNull TextView tvLookV2, @NonNull TextView tvLookV3, @NonNull TextView tvLookWallet,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvMoney3,
      @NonNull TextView tvMoney4, @NonNull TextView tvMoneyEarnesr, @NonNull TextView tvMoneyLease,
      @NonNull TextView tvMoneyLook, @NonNull TextView tvMoneySettle,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMultiAccountTitle,
      @NonNull TextView tvMyZfbTitle, @NonNull TextView tvOilAllMoney,
      @NonNull TextView tvOilApplyHint, @NonNull TextView tvOilApplyMoney,
      @NonNull TextView tvOilApplyTitle, @NonNull TextView tvOilTitle,
      @NonNull ImageView tvQuestionMark, @NonNull TextView tvReconciliationContent,
      @NonNull TextView tvReconciliationContent1, @NonNull TextView tvReconciliationContent2,
      @NonNull TextView tvRepayment, @NonNull TextView tvSettleTitle,
      @NonNull TextView tvSettledMoneyTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvZjsrTitle, @NonNull TextView tvZjsrValue, @NonNull TextView tvZjzcTitle,
      @NonNull TextView tvZjzcValue, @NonNull TextView tvclEarnestMoney3,
      @NonNull View viewEnergyLine, @NonNull LinearLayout viewTopEnergy) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at runtime here,
    // and the values are non-null only because bind rejected missing views before calling.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clBondMoney = clBondMoney;
    this.clEnergyView = clEnergyView;
    this.clMoneyOil = clMoneyOil;
    this.clOilMoney = clOilMoney;
    this.clReconciliation = clReconciliation;
    this.iconGuide = iconGuide;
    this.imgKefu = imgKefu;
    this.imgSetting = imgSetting;
    this.incomeDate = incomeDate;
    this.ivBankAlertDelete = ivBankAlertDelete;
    this.ivEnergyTitleIcon1 = ivEnergyTitleIcon1;
    this.ivEnergyTitleIcon2 = ivEnergyTitleIcon2;
    this.ivMultiAccount = ivMultiAccount;
    this.ivOrdinaryIcon = ivOrdinaryIcon;
    this.ivOrdinaryQuestion = ivOrdinaryQuestion;
    this.ivSpecialOfferIcon = ivSpecialOfferIcon;
    this.ivSpecialOfferQuestion = ivSpecialOfferQuestion;
    this.ivWisdomLoginBg = ivWisdomLoginBg;
    this.ivYuerBg = ivYuerBg;
    this.llBankAlert = llBankAlert;
    this.llKejiesuanMoney = llKejiesuanMoney;
    this.llLookDetail = llLookDetail;
    this.llRecentShouru = llRecentShouru;
    this.llRecentZhichu = llRecentZhichu;
    this.llRegistrationMoney = llRegistrationMoney;
    this.llSettledMoney = llSettledMoney;
    this.llSettledMoneyV1 = llSettledMoneyV1;
    this.outcomeDate = outcomeDate;
    this.rlAddBank = rlAddBank;
    this.rlEarnesr = rlEarnesr;
    this.rlHeadView = rlHeadView;
    this.rlJyt = rlJyt;
    this.rlLease = rlLease;
    this.rlMyZfb = rlMyZfb;
    this.rlSettle = rlSettle;
    this.rlSurplus = rlSurplus;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvBondMoneyTitle = tvBondMoneyTitle;
    this.tvEarnesrTitle = tvEarnesrTitle;
    this.tvEnjoyPrice = tvEnjoyPrice;
    this.tvEnjoyPriceNo = tvEnjoyPriceNo;
    this.tvGoReconciliation = tvGoReconciliation;
    this.tvGoteconciliationToast = tvGoteconciliationToast;
    this.tvLookV1 = tvLookV1;
    this.tvLookV2 = tvLookV2;
    this.tvLookV3 = tvLookV3;
    this.tvLookWallet = tvLookWallet;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoneyEarnesr = tvMoneyEarnesr;
    this.tvMoneyLease = tvMoneyLease;
    this.tvMoneyLook = tvMoneyLook;
    this.tvMoneySettle = tvMoneySettle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMultiAccountTitle = tvMultiAccountTitle;
    this.tvMyZfbTitle = tvMyZfbTitle;
    this.tvOilAllMoney = tvOilAllMoney;
    this.tvOilApplyHint = tvOilApplyHint;
    this.tvOilApplyMoney = tvOilApplyMoney;
    this.tvOilApplyTitle = tvOilApplyTitle;
    this.tvOilTitle = tvOilTitle;
    this.tvQuestionMark = tvQuestionMark;
    this.tvReconciliationContent = tvReconciliationContent;
    this.tvReconciliationContent1 = tvReconciliationContent1;
    this.tvReconciliationContent2 = tvReconciliationContent2;
    this.tvRepayment = tvRepayment;
    this.tvSettleTitle = tvSettleTitle;
    this.tvSettledMoneyTitle = tvSettledMoneyTitle;
    this.tvTitle = tvTitle;
    this.tvZjsrTitle = tvZjsrTitle;
    this.tvZjsrValue = tvZjsrValue;
    this.tvZjzcTitle = tvZjzcTitle;
    this.tvZjzcValue = tvZjzcValue;
    this.tvclEarnestMoney3 = tvclEarnestMoney3;
    this.viewEnergyLine = viewEnergyLine;
    this.viewTopEnergy = viewTopEnergy;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is sound because the constructor
   * accepts only a LinearLayout root. When inflate ran with attachToParent true, the returned view
   * is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater does not turn the root's
   * layout attributes into a parent's LayoutParams. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static WisdomHomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static WisdomHomeFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than parent. bind needs that root to search under it and to cast it to LinearLayout.
    // Passing parent still lets the inflater build layout parameters suited to that parent type.
    View root = inflater.inflate(R.layout.wisdom_home_fragment_new, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, gives the same attached result as attachToRoot true while
      // keeping root pointing at the new view. The view is added before bind runs, so if bind
      // throws, the root has already been added to parent.
      parent.addView(root);
    }
    // Any missing-view or type failure surfaces from this call, so inflate either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. It either returns a binding with every field filled
   * or throws; it never returns null. When several ids are missing, only the first in lookup order
   * is reported.
   */
  @NonNull
  public static WisdomHomeFragmentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    // Labelled block. Each lookup writes its id into id before searching, so a break leaves id
    // holding the id that failed. For example, if btn_apply is found but cl_bond_money is not, id
    // equals R.id.cl_bond_money when control reaches the code after the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Reordering them only changes
      // which id is reported when more than one is missing.
      id = R.id.btn_apply;
      // The result is cast to the local's declared type on assignment. A view that exists but has
      // another type therefore throws ClassCastException at this point, instead of being reported
      // as missing.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cl_bond_money;
      LinearLayout clBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (clBondMoney == null) {
        break missingId;
      }

      id = R.id.clEnergyView;
      ConstraintLayout clEnergyView = ViewBindings.findChildViewById(rootView, id);
      if (clEnergyView == null) {
        break missingId;
      }

      id = R.id.cl_money_oil;
      ConstraintLayout clMoneyOil = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyOil == null) {
        break missingId;
      }

      id = R.id.clOilMoney;
      ConstraintLayout clOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (clOilMoney == null) {
        break missingId;
      }

      id = R.id.clReconciliation;
      LinearLayout clReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (clReconciliation == null) {
        break missingId;
      }

      id = R.id.icon_guide;
      ImageView iconGuide = ViewBindings.findChildViewById(rootView, id);
      if (iconGuide == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.income_date;
      TextView incomeDate = ViewBindings.findChildViewById(rootView, id);
      if (incomeDate == null) {
        break missingId;
      }

      id = R.id.iv_bank_alert_delete;
      ImageView ivBankAlertDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAlertDelete == null) {
        break missingId;
      }

      id = R.id.iv_energy_title_icon1;
      ImageView ivEnergyTitleIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyTitleIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_energy_title_icon2;
      ImageView ivEnergyTitleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyTitleIcon2 == null) {
        break missingId;
      }

      // Same id spelling as the field. The cast to LinearLayout here is what fixes the field's
      // type.
      id = R.id.ivMultiAccount;
      LinearLayout ivMultiAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiAccount == null) {
        break missingId;
      }

      id = R.id.iv_ordinary_icon;
      ImageView ivOrdinaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdinaryIcon == null) {
        break missingId;
      }

      id = R.id.iv_ordinary_question;
      ImageView ivOrdinaryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdinaryQuestion == null) {
        break missingId;
      }

      id = R.id.iv_special_offer_icon;
      ImageView ivSpecialOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOfferIcon == null) {
        break missingId;
      }

      id = R.id.iv_special_offer_question;
      ImageView ivSpecialOfferQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialOfferQuestion == null) {
        break missingId;
      }

      id = R.id.iv_wisdom_login_bg;
      ImageView ivWisdomLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWisdomLoginBg == null) {
        break missingId;
      }

      id = R.id.iv_yuer_bg;
      RelativeLayout ivYuerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYuerBg == null) {
        break missingId;
      }

      id = R.id.ll_bank_alert;
      FrameLayout llBankAlert = ViewBindings.findChildViewById(rootView, id);
      if (llBankAlert == null) {
        break missingId;
      }

      id = R.id.ll_kejiesuan_money;
      LinearLayout llKejiesuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (llKejiesuanMoney == null) {
        break missingId;
      }

      id = R.id.ll_look_detail;
      LinearLayout llLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookDetail == null) {
        break missingId;
      }

      id = R.id.ll_recent_shouru;
      LinearLayout llRecentShouru = ViewBindings.findChildViewById(rootView, id);
      if (llRecentShouru == null) {
        break missingId;
      }

      id = R.id.ll_recent_zhichu;
      LinearLayout llRecentZhichu = ViewBindings.findChildViewById(rootView, id);
      if (llRecentZhichu == null) {
        break missingId;
      }

      id = R.id.llRegistrationMoney;
      LinearLayout llRegistrationMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationMoney == null) {
        break missingId;
      }

      id = R.id.llSettledMoney;
      LinearLayout llSettledMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSettledMoney == null) {
        break missingId;
      }

      id = R.id.llSettledMoneyV1;
      LinearLayout llSettledMoneyV1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettledMoneyV1 == null) {
        break missingId;
      }

      id = R.id.outcome_date;
      TextView outcomeDate = ViewBindings.findChildViewById(rootView, id);
      if (outcomeDate == null) {
        break missingId;
      }

      id = R.id.rl_add_bank;
      LinearLayout rlAddBank = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBank == null) {
        break missingId;
      }

      id = R.id.rl_earnesr;
      LinearLayout rlEarnesr = ViewBindings.findChildViewById(rootView, id);
      if (rlEarnesr == null) {
        break missingId;
      }

      id = R.id.rl_head_view;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.rl_jyt;
      LinearLayout rlJyt = ViewBindings.findChildViewById(rootView, id);
      if (rlJyt == null) {
        break missingId;
      }

      id = R.id.rl_lease;
      LinearLayout rlLease = ViewBindings.findChildViewById(rootView, id);
      if (rlLease == null) {
        break missingId;
      }

      id = R.id.rl_my_zfb;
      LinearLayout rlMyZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlMyZfb == null) {
        break missingId;
      }

      id = R.id.rl_settle;
      LinearLayout rlSettle = ViewBindings.findChildViewById(rootView, id);
      if (rlSettle == null) {
        break missingId;
      }

      id = R.id.rl_surplus;
      LinearLayout rlSurplus = ViewBindings.findChildViewById(rootView, id);
      if (rlSurplus == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_bond_money_title;
      TextView tvBondMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoneyTitle == null) {
        break missingId;
      }

      // The id has a double underscore, tv__earnesr_title, while the local and field drop one.
      id = R.id.tv__earnesr_title;
      TextView tvEarnesrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnesrTitle == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_price;
      TextView tvEnjoyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyPrice == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_price_no;
      TextView tvEnjoyPriceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyPriceNo == null) {
        break missingId;
      }

      id = R.id.tvGoReconciliation;
      TextView tvGoReconciliation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReconciliation == null) {
        break missingId;
      }

      id = R.id.tv_goteconciliation_toast;
      TextView tvGoteconciliationToast = ViewBindings.findChildViewById(rootView, id);
      if (tvGoteconciliationToast == null) {
        break missingId;
      }

      id = R.id.tvLookV1;
      TextView tvLookV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookV1 == null) {
        break missingId;
      }

      id = R.id.tvLookV2;
      TextView tvLookV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookV2 == null) {
        break missingId;
      }

      id = R.id.tvLookV3;
      TextView tvLookV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLookV3 == null) {
        break missingId;
      }

      id = R.id.tvLookWallet;
      TextView tvLookWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWallet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvMoney3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tvMoney4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money_earnesr;
      TextView tvMoneyEarnesr = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEarnesr == null) {
        break missingId;
      }

      id = R.id.tv_money_lease;
      TextView tvMoneyLease = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLease == null) {
        break missingId;
      }

      id = R.id.tv_money_look;
      TextView tvMoneyLook = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLook == null) {
        break missingId;
      }

      id = R.id.tv_money_settle;
      TextView tvMoneySettle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySettle == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_MultiAccount_title;
      TextView tvMultiAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_zfb_title;
      TextView tvMyZfbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyZfbTitle == null) {
        break missingId;
      }

      id = R.id.tv_oil_all_money;
      TextView tvOilAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_apply_hint;
      TextView tvOilApplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOilApplyHint == null) {
        break missingId;
      }

      id = R.id.tv_oil_apply_money;
      TextView tvOilApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilApplyMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_apply_title;
      TextView tvOilApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_oil_title;
      TextView tvOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTitle == null) {
        break missingId;
      }

      // Cast to ImageView. An element of another type under this id fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.tv_question_mark;
      ImageView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvReconciliationContent;
      TextView tvReconciliationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationContent == null) {
        break missingId;
      }

      id = R.id.tvReconciliationContent1;
      TextView tvReconciliationContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationContent1 == null) {
        break missingId;
      }

      id = R.id.tvReconciliationContent2;
      TextView tvReconciliationContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationContent2 == null) {
        break missingId;
      }

      id = R.id.tv_repayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      // The double-underscore id again, tv__settle_title.
      id = R.id.tv__settle_title;
      TextView tvSettleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleTitle == null) {
        break missingId;
      }

      id = R.id.tv_settledMoney_title;
      TextView tvSettledMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjsr_title;
      TextView tvZjsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsrTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjsr_value;
      TextView tvZjsrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsrValue == null) {
        break missingId;
      }

      id = R.id.tv_zjzc_title;
      TextView tvZjzcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzcTitle == null) {
        break missingId;
      }

      id = R.id.tv_zjzc_value;
      TextView tvZjzcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZjzcValue == null) {
        break missingId;
      }

      id = R.id.tvclEarnestMoney3;
      TextView tvclEarnestMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvclEarnestMoney3 == null) {
        break missingId;
      }

      // No narrower cast applies, so this lookup fails only when the id is absent.
      id = R.id.viewEnergyLine;
      View viewEnergyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEnergyLine == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.viewTopEnergy;
      LinearLayout viewTopEnergy = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEnergy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A
      // layout whose root is another type fails with ClassCastException rather than with the
      // missing-view message.
      return new WisdomHomeFragmentNewBinding((LinearLayout) rootView, btnApply, clBondMoney,
          clEnergyView, clMoneyOil, clOilMoney, clReconciliation, iconGuide, imgKefu, imgSetting,
          incomeDate, ivBankAlertDelete, ivEnergyTitleIcon1, ivEnergyTitleIcon2, ivMultiAccount,
          ivOrdinaryIcon, ivOrdinaryQuestion, ivSpecialOfferIcon, ivSpecialOfferQuestion,
          ivWisdomLoginBg, ivYuerBg, llBankAlert, llKejiesuanMoney, llLookDetail, llRecentShouru,
          llRecentZhichu, llRegistrationMoney, llSettledMoney, llSettledMoneyV1, outcomeDate,
          rlAddBank, rlEarnesr, rlHeadView, rlJyt, rlLease, rlMyZfb, rlSettle, rlSurplus, tvBank,
          tvBankTitle, tvBondMoneyTitle, tvEarnesrTitle, tvEnjoyPrice, tvEnjoyPriceNo,
          tvGoReconciliation, tvGoteconciliationToast, tvLookV1, tvLookV2, tvLookV3, tvLookWallet,
          tvMoney, tvMoney2, tvMoney3, tvMoney4, tvMoneyEarnesr, tvMoneyLease, tvMoneyLook,
          tvMoneySettle, tvMoneyTitle, tvMultiAccountTitle, tvMyZfbTitle, tvOilAllMoney,
          tvOilApplyHint, tvOilApplyMoney, tvOilApplyTitle, tvOilTitle, tvQuestionMark,
          tvReconciliationContent, tvReconciliationContent1, tvReconciliationContent2, tvRepayment,
          tvSettleTitle, tvSettledMoneyTitle, tvTitle, tvZjsrTitle, tvZjsrValue, tvZjzcTitle,
          tvZjzcValue, tvclEarnestMoney3, viewEnergyLine, viewTopEnergy);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for the earlier example, the name ends in id/cl_bond_money, which
    // makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate or bind
    // need no null check on the result. Any handler for a missing view must catch this exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
