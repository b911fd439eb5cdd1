/*
 * Holds typed references to the views of the wisdom_rental_cash_activity layout, whose root is a
 * LinearLayout. Callers use inflate to build the tree, which passes its root to bind, or call bind
 * on an existing tree. bind looks up all 15 child views in declaration order; the first missing
 * one stops the search and produces an exception naming its id, so a returned binding has every
 * field set. Fields are final and set only through the private constructor that bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomRentalCashActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spelled appToolber in both field and id, matching R.id.appToolber; renaming the id in the
   * layout changes this field's name.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final EditTextCloseView etMoney;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankType;

  /**
   * A RelativeLayout rather than a plain view, so bind needs the view with rl_select_bank to be of
   * that type.
   */
  @NonNull
  public final RelativeLayout rlSelectBank;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvBankChanle;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvBankNoxiey;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvCashDescription;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneyTips;

  /**
   * Called only from bind, after each view has been found, with arguments in field order.
   */
  private WisdomRentalCashActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull EditTextCloseView etMoney, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivBankType, @NonNull RelativeLayout rlSelectBank,
      @NonNull TextView tvAccountMoney, @NonNull TextView tvBankChanle,
      @NonNull TextView tvBankDetail, @NonNull TextView tvBankNoxiey, @NonNull TextView tvCashCount,
      @NonNull TextView tvCashDescription, @NonNull TextView tvCommit,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.customerLayout = customerLayout;
    this.etMoney = etMoney;
    this.ivBankLogo = ivBankLogo;
    this.ivBankType = ivBankType;
    this.rlSelectBank = rlSelectBank;
    this.tvAccountMoney = tvAccountMoney;
    this.tvBankChanle = tvBankChanle;
    this.tvBankDetail = tvBankDetail;
    this.tvBankNoxiey = tvBankNoxiey;
    this.tvCashCount = tvCashCount;
    this.tvCashDescription = tvCashDescription;
    this.tvCommit = tvCommit;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTips = tvMoneyTips;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached, and its layout_ attributes produce no
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static WisdomRentalCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomRentalCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout root with
    // LayoutParams suited to parent, instead of returning parent itself.
    View root = inflater.inflate(R.layout.wisdom_rental_cash_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing the required ids below rootView; it only reads views, so
   * calling it twice on the same tree gives two bindings holding the same views.
   */
  @NonNull
  public static WisdomRentalCashActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out of this block, skipping the return and falling
    // through to the throw with id still holding the failed lookup.
    missingId: {
      // Lookups run in a fixed order, so if et_money and tv_commit were both absent, the error
      // would name et_money because it is checked first.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditTextCloseView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_bank_type;
      ImageView ivBankType = ViewBindings.findChildViewById(rootView, id);
      if (ivBankType == null) {
        break missingId;
      }

      id = R.id.rl_select_bank;
      RelativeLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBank == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_chanle;
      TextView tvBankChanle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankChanle == null) {
        break missingId;
      }

      id = R.id.tv_bank_detail;
      TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      id = R.id.tv_bank_noxiey;
      TextView tvBankNoxiey = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNoxiey == null) {
        break missingId;
      }

      id = R.id.tv_cash_count;
      TextView tvCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = R.id.tvCashDescription;
      TextView tvCashDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDescription == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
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

      // Reached only when all 15 lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WisdomRentalCashActivityBinding((LinearLayout) rootView, appToolber, customerLayout,
          etMoney, ivBankLogo, ivBankType, rlSelectBank, tvAccountMoney, tvBankChanle, tvBankDetail,
          tvBankNoxiey, tvCashCount, tvCashDescription, tvCommit, tvMoneySymbol, tvMoneyTips);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_money_tips
    // is reported with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
