/*
 * Binds the views of the wisdom_unsettle_detail_activity layout, a toolbar and eight TextViews
 * under a LinearLayout root. Both inflate overloads inflate the layout detached, optionally add it
 * to a parent, then call bind. bind finds every child by id in a fixed order and passes them to
 * the private constructor, or throws naming the first id not found.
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

public final class WisdomUnsettleDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView planNum;

  @NonNull
  public final TextView tvActualNum;

  @NonNull
  public final TextView tvDealType;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlanMoney;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind after all nine lookups succeed, so callers can use every field without
   * null checks.
   */
  private WisdomUnsettleDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView planNum, @NonNull TextView tvActualNum,
      @NonNull TextView tvDealType, @NonNull TextView tvEndAddress, @NonNull TextView tvOrder,
      @NonNull TextView tvPlanMoney, @NonNull TextView tvStartAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.planNum = planNum;
    this.tvActualNum = tvActualNum;
    this.tvDealType = tvDealType;
    this.tvEndAddress = tvEndAddress;
    this.tvOrder = tvOrder;
    this.tvPlanMoney = tvPlanMoney;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomUnsettleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate; the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomUnsettleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind can cast it to LinearLayout;
    // attachment happens afterwards.
    View root = inflater.inflate(R.layout.wisdom_unsettle_detail_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when rootView is a LinearLayout and contains all nine ids; otherwise it
   * throws.
   */
  @NonNull
  public static WisdomUnsettleDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means the break leaves the failing id behind: if plan_num is
      // missing, the later lookups are skipped and id equals R.id.plan_num.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.plan_num;
      TextView planNum = ViewBindings.findChildViewById(rootView, id);
      if (planNum == null) {
        break missingId;
      }

      id = R.id.tv_actual_num;
      TextView tvActualNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActualNum == null) {
        break missingId;
      }

      id = R.id.tv_deal_type;
      TextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_plan_money;
      TextView tvPlanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMoney == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; every argument after the
      // toolbar is a TextView, so a swapped pair would still compile.
      return new WisdomUnsettleDetailActivityBinding((LinearLayout) rootView, appToolber, planNum,
          tvActualNum, tvDealType, tvEndAddress, tvOrder, tvPlanMoney, tvStartAddress, tvTime);
    }
    // Resolves the stored id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
