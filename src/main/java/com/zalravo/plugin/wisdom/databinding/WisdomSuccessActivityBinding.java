/*
 * Wraps the wisdom_success_activity layout: a LinearLayout root with an AppToolber, a
 * WisdomHomeBottomLayout and three TextViews for bank detail, cash money and commit. The
 * one-argument inflate uses no parent, while the three-argument form lets a container shape the
 * root's layout params; both end in bind. bind resolves the five children by id in declaration
 * order and throws a NullPointerException naming the first missing resource. So a returned binding
 * never holds a null field.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the shared AppToolber widget, so the view with id appToolber must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvCommit;

  private WisdomSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull WisdomHomeBottomLayout customerLayout,
      @NonNull TextView tvBankDetail, @NonNull TextView tvCashMoney, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.customerLayout = customerLayout;
    this.tvBankDetail = tvBankDetail;
    this.tvCashMoney = tvCashMoney;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true calls addView, so the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wisdom_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSuccessActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      // The lookup result is cast to the declared type on assignment. A different view class under
      // customer_layout therefore throws ClassCastException instead of taking the missing-view
      // break.
      WisdomHomeBottomLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.tv_bank_detail;
      TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetail == null) {
        break missingId;
      }

      id = R.id.tv_cash_money;
      TextView tvCashMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new WisdomSuccessActivityBinding((LinearLayout) rootView, appToolber, customerLayout,
          tvBankDetail, tvCashMoney, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
