/*
 * Wraps the view tree of the wisdom_recharge_success_activity layout and keeps references to its
 * toolbar, a WisdomHomeBottomLayout and three text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id and builds the object only when
 * all five are present; otherwise it throws and names the first missing view. Because the
 * constructor is private and reached only through bind, every instance holds five non-null views
 * plus the root.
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

public final class WisdomRechargeSuccessActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Declared as the project's own WisdomHomeBottomLayout. The generic lookup result is cast when
   * it is assigned, so a view of another class under customer_layout fails with ClassCastException
   * instead of being bound.
   */
  @NonNull
  public final WisdomHomeBottomLayout customerLayout;

  @NonNull
  public final TextView tvBankDetail;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvCommit;

  private WisdomRechargeSuccessActivityBinding(@NonNull LinearLayout rootView,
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
  public static WisdomRechargeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The root therefore gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomRechargeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind expects,
    // while the parent is still used for layout params. A true attachToParent with a null parent
    // reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.wisdom_recharge_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomRechargeSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first absent view ends the search with id left at that view's id. For example, if
    // tv_cash_money is missing, appToolber, customer_layout and tv_bank_detail are found and
    // dropped, and the exception names tv_cash_money.
    missingId: {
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

      return new WisdomRechargeSuccessActivityBinding((LinearLayout) rootView, appToolber,
          customerLayout, tvBankDetail, tvCashMoney, tvCommit);
    }
    // Converts the id to its resource name so the exception names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
