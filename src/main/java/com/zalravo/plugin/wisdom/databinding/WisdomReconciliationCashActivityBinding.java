/*
 * Gives a screen typed access to fifteen child views through final fields: a toolbar, a
 * WisdomHomeBottomLayout, two images, a BaseCheckProtocolView, a list, a bank-selection container
 * and eight text views. Callers either inflate the layout or pass an existing root to bind;
 * inflate itself ends in bind. bind looks the children up one after another and calls the private
 * constructor only when all fifteen are found, so a returned binding has no null field. The first
 * absent child ends the call with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.BaseCheckProtocolView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomReconciliationCashActivityBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankType;

  @NonNull
  public final BaseCheckProtocolView protocolView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlSelectBank;

  @NonNull
  public final TextView tvBankChanle;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOutCompany;

  @NonNull
  public final TextView tvReconciliationMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only way to build an instance. Its parameters follow the same order as
   * the lookups in bind, so adding a view means adding a field, a parameter, an assignment and a
   * lookup together.
   */
  private WisdomReconciliationCashActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivBankType,
      @NonNull BaseCheckProtocolView protocolView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlSelectBank, @NonNull TextView tvBankChanle,
      @NonNull TextView tvBankDetail, @NonNull TextView tvCashCount, @NonNull TextView tvCommit,
      @NonNull TextView tvOutCompany, @NonNull TextView tvReconciliationMoney,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.customerLayout = customerLayout;
    this.ivBankLogo = ivBankLogo;
    this.ivBankType = ivBankType;
    this.protocolView = protocolView;
    this.recyclerView = recyclerView;
    this.rlSelectBank = rlSelectBank;
    this.tvBankChanle = tvBankChanle;
    this.tvBankDetail = tvBankDetail;
    this.tvCashCount = tvCashCount;
    this.tvCommit = tvCommit;
    this.tvOutCompany = tvOutCompany;
    this.tvReconciliationMoney = tvReconciliationMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationCashActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationCashActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with false for attaching. The addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_cash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationCashActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order here sets which id is reported. With customer_layout and tv_warning both absent,
      // appToolbar is found first and the block exits at the second lookup, so the message names
      // customer_layout.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      // findChildViewById returns whatever type the assignment asks for. A view under
      // customer_layout that is not a WisdomHomeBottomLayout therefore throws ClassCastException
      // here rather than returning null.
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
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

      id = R.id.protocolView;
      // The same holds here: the id must refer to a BaseCheckProtocolView, or the assignment's
      // cast fails.
      BaseCheckProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_select_bank;
      ConstraintLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBank == null) {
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

      id = R.id.tv_cash_count;
      TextView tvCashCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // This id and the two after it use camel case, while most others here use underscores. Each
      // lookup must match the id spelling exactly.
      id = R.id.tvOutCompany;
      TextView tvOutCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCompany == null) {
        break missingId;
      }

      id = R.id.tvReconciliationMoney;
      TextView tvReconciliationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReconciliationMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. The constructor runs only if all fifteen
      // lookups passed.
      return new WisdomReconciliationCashActivityBinding((LinearLayout) rootView, appToolbar,
          customerLayout, ivBankLogo, ivBankType, protocolView, recyclerView, rlSelectBank,
          tvBankChanle, tvBankDetail, tvCashCount, tvCommit, tvOutCompany, tvReconciliationMoney,
          tvTotalMoney, tvWarning);
    }
    // id holds the failed lookup's id, and getResourceName expands it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
