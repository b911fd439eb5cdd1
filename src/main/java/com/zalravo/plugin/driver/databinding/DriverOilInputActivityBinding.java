/*
 * Binds the children of the driver_oil_input_activity layout to typed final fields, so callers
 * reach each view without doing their own lookups. The only ways to get an instance are inflate
 * and bind. Inflate builds the view tree from the layout and hands the root to bind. Bind looks up
 * all twenty-eight required children in a fixed order and calls the private constructor only once
 * every one is found. After that, the binding keeps the root LinearLayout and every child
 * reference, and none of them is ever reassigned.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.driver.R;

/**
 * Only bind creates instances, so any binding a caller holds already has every field below
 * pointing at a view that was present under its root.
 */
public final class DriverOilInputActivityBinding implements ViewBinding {
  /**
   * The inflated root, typed LinearLayout because bind casts the root to that class; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etMoney;

  /**
   * Found under the id et_unit_size and typed InputViewEdit, so the element at that id must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InputViewEdit etUnitSize;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEnergyAccount;

  @NonNull
  public final LinearLayout lySelectType;

  @NonNull
  public final TextView oilMoney;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvCouponMsg;

  @NonNull
  public final TextView tvDiscountMoney1;

  @NonNull
  public final TextView tvDiscountMoney2;

  @NonNull
  public final TextView tvDiscountMoney3;

  @NonNull
  public final TextView tvDiscountMoney4;

  /**
   * Found under tv_discount_money5; it is distinct from viewDiscountMoney5, which has its own id,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvDiscountMoney5;

  @NonNull
  public final TextView tvEnergyAccount;

  @NonNull
  public final TextView tvFinMoney;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvOilMode;

  @NonNull
  public final TextView tvOnclickAll;

  @NonNull
  public final TextView tvOnclickSize;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubsidiary;

  @NonNull
  public final TextView tvSubsidiaryMoney;

  /**
   * This field is an InputViewClick, not a TextView, despite its tv prefix; it is found under the
   * id tv_unit_money.
   */
  @NonNull
  public final InputViewClick tvUnitMoney;

  /**
   * A LinearLayout found under view_discount_money5, held apart from the TextView
   * tvDiscountMoney5.
   */
  @NonNull
  public final LinearLayout viewDiscountMoney5;

  /**
   * Private, so only bind can call it, and bind does so only after checking every argument against
   * null; it stores references and performs no lookups.
   */
  private DriverOilInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etMoney,
      @NonNull InputViewEdit etUnitSize, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llEnergyAccount,
      @NonNull LinearLayout lySelectType, @NonNull TextView oilMoney, @NonNull TextView tv,
      @NonNull TextView tvBalanceTip, @NonNull TextView tvCouponMsg,
      @NonNull TextView tvDiscountMoney1, @NonNull TextView tvDiscountMoney2,
      @NonNull TextView tvDiscountMoney3, @NonNull TextView tvDiscountMoney4,
      @NonNull TextView tvDiscountMoney5, @NonNull TextView tvEnergyAccount,
      @NonNull TextView tvFinMoney, @NonNull TextView tvI, @NonNull TextView tvOilMode,
      @NonNull TextView tvOnclickAll, @NonNull TextView tvOnclickSize, @NonNull TextView tvSelect,
      @NonNull TextView tvSubsidiary, @NonNull TextView tvSubsidiaryMoney,
      @NonNull InputViewClick tvUnitMoney, @NonNull LinearLayout viewDiscountMoney5) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etMoney = etMoney;
    this.etUnitSize = etUnitSize;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llEnergyAccount = llEnergyAccount;
    this.lySelectType = lySelectType;
    this.oilMoney = oilMoney;
    this.tv = tv;
    this.tvBalanceTip = tvBalanceTip;
    this.tvCouponMsg = tvCouponMsg;
    this.tvDiscountMoney1 = tvDiscountMoney1;
    this.tvDiscountMoney2 = tvDiscountMoney2;
    this.tvDiscountMoney3 = tvDiscountMoney3;
    this.tvDiscountMoney4 = tvDiscountMoney4;
    this.tvDiscountMoney5 = tvDiscountMoney5;
    this.tvEnergyAccount = tvEnergyAccount;
    this.tvFinMoney = tvFinMoney;
    this.tvI = tvI;
    this.tvOilMode = tvOilMode;
    this.tvOnclickAll = tvOnclickAll;
    this.tvOnclickSize = tvOnclickSize;
    this.tvSelect = tvSelect;
    this.tvSubsidiary = tvSubsidiary;
    this.tvSubsidiaryMoney = tvSubsidiaryMoney;
    this.tvUnitMoney = tvUnitMoney;
    this.viewDiscountMoney5 = viewDiscountMoney5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.driver_oil_input_activity, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing, the exception is thrown
      // after the root is already inside parent.
      parent.addView(root);
    }
    // All child checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static DriverOilInputActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id still holds the id just searched.
      // The order of the steps decides which view is reported when several are missing: for
      // example, if both btOK and ll_coupon were absent, the message would name btOK.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditTextCloseView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_unit_size;
      InputViewEdit etUnitSize = ViewBindings.findChildViewById(rootView, id);
      if (etUnitSize == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_energy_account;
      LinearLayout llEnergyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyAccount == null) {
        break missingId;
      }

      id = R.id.ly_select_type;
      LinearLayout lySelectType = ViewBindings.findChildViewById(rootView, id);
      if (lySelectType == null) {
        break missingId;
      }

      id = R.id.oilMoney;
      TextView oilMoney = ViewBindings.findChildViewById(rootView, id);
      if (oilMoney == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tvCouponMsg;
      TextView tvCouponMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMsg == null) {
        break missingId;
      }

      id = R.id.tv_discount_money1;
      TextView tvDiscountMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_discount_money2;
      TextView tvDiscountMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_discount_money3;
      TextView tvDiscountMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_discount_money4;
      TextView tvDiscountMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_discount_money5;
      TextView tvDiscountMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_energy_account;
      TextView tvEnergyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyAccount == null) {
        break missingId;
      }

      id = R.id.tv_fin_money;
      TextView tvFinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinMoney == null) {
        break missingId;
      }

      id = R.id.tvI;
      TextView tvI = ViewBindings.findChildViewById(rootView, id);
      if (tvI == null) {
        break missingId;
      }

      id = R.id.tv_oil_mode;
      TextView tvOilMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOilMode == null) {
        break missingId;
      }

      id = R.id.tv_onclick_all;
      TextView tvOnclickAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOnclickAll == null) {
        break missingId;
      }

      id = R.id.tv_onclick_size;
      TextView tvOnclickSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOnclickSize == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subsidiary;
      TextView tvSubsidiary = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiary == null) {
        break missingId;
      }

      id = R.id.tv_subsidiary_money;
      TextView tvSubsidiaryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidiaryMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit_money;
      InputViewClick tvUnitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMoney == null) {
        break missingId;
      }

      id = R.id.view_discount_money5;
      LinearLayout viewDiscountMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountMoney5 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups return non-null. The arguments must stay in the
      // constructor's parameter order, because many neighbouring parameters share the TextView
      // type, and swapping two of them would still compile but bind the wrong views.
      return new DriverOilInputActivityBinding((LinearLayout) rootView, appToolber, btOK, etMoney,
          etUnitSize, llCoupon, llDiscount, llEnergyAccount, lySelectType, oilMoney, tv,
          tvBalanceTip, tvCouponMsg, tvDiscountMoney1, tvDiscountMoney2, tvDiscountMoney3,
          tvDiscountMoney4, tvDiscountMoney5, tvEnergyAccount, tvFinMoney, tvI, tvOilMode,
          tvOnclickAll, tvOnclickSize, tvSelect, tvSubsidiary, tvSubsidiaryMoney, tvUnitMoney,
          viewDiscountMoney5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
