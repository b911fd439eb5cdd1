/*
 * Binds the wisdom_cash_activity layout to typed references for its root LinearLayout and nineteen
 * descendants, most of them TextViews plus images, a money input, a bank-selection row and two
 * custom layouts. Both inflate overloads end in bind. bind resolves the nineteen ids one after
 * another and builds the binding only if every one is found. On the first miss it throws
 * NullPointerException naming that id's resource, so a returned binding never holds null. An
 * instance holds nothing but these final references; the constructor is private, so only bind
 * creates instances.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomCashActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final EditTextCloseView etMoney;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankType;

  @NonNull
  public final RelativeLayout rlSelectBank;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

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

  @NonNull
  public final TextView tvOverrun;

  /**
   * Twenty arguments, fourteen of them TextView, so the argument order must match the field order
   * exactly; a swapped pair would compile and silently point one field at another view.
   */
  private WisdomCashActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clCompany,
      @NonNull WisdomHomeBottomLayout customerLayout, @NonNull EditTextCloseView etMoney,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBankLogo, @NonNull ImageView ivBankType,
      @NonNull RelativeLayout rlSelectBank, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountName, @NonNull TextView tvBankChanle,
      @NonNull TextView tvBankDetail, @NonNull TextView tvBankNoxiey, @NonNull TextView tvCashCount,
      @NonNull TextView tvCashDescription, @NonNull TextView tvCommit,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips, @NonNull TextView tvOverrun) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clCompany = clCompany;
    this.customerLayout = customerLayout;
    this.etMoney = etMoney;
    this.ivArrow = ivArrow;
    this.ivBankLogo = ivBankLogo;
    this.ivBankType = ivBankType;
    this.rlSelectBank = rlSelectBank;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvBankChanle = tvBankChanle;
    this.tvBankDetail = tvBankDetail;
    this.tvBankNoxiey = tvBankNoxiey;
    this.tvCashCount = tvCashCount;
    this.tvCashDescription = tvCashDescription;
    this.tvCommit = tvCommit;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTips = tvMoneyTips;
    this.tvOverrun = tvOverrun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself rather than the parent,
    // which bind needs to cast and search; any attach happens below.
    View root = inflater.inflate(R.layout.wisdom_cash_activity, parent, false);
    // When true, the caller must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCashActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Nineteen lookups run in field order, and each writes its id before searching, so the break
    // always leaves the failing one. If everything up to tv_bank_detail is found but
    // tv_bank_noxiey is missing, id holds R.id.tv_bank_noxiey and the six lookups after it never
    // run. Ids mix camelCase and snake_case (tvAccount, tv_commit), so each must match the layout
    // exactly. A found view of the wrong class fails with ClassCastException instead of the
    // missing-view exception.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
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
      EditTextCloseView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvOverrun;
      TextView tvOverrun = ViewBindings.findChildViewById(rootView, id);
      if (tvOverrun == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast expects the layout root to be a
      // LinearLayout.
      return new WisdomCashActivityBinding((LinearLayout) rootView, appToolber, clCompany,
          customerLayout, etMoney, ivArrow, ivBankLogo, ivBankType, rlSelectBank, tvAccount,
          tvAccountName, tvBankChanle, tvBankDetail, tvBankNoxiey, tvCashCount, tvCashDescription,
          tvCommit, tvMoneySymbol, tvMoneyTips, tvOverrun);
    }
    // Only a break reaches here; getResourceName turns the id left by the failed step into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
