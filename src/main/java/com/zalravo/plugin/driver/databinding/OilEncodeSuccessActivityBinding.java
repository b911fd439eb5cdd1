/*
 * Collects the eight child views of the oil_encode_success_activity layout under a
 * ConstraintLayout root: an AppToolber, one ImageView and six TextViews. The inflate overloads
 * produce the tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * returns a fully populated holder, or throws a NullPointerException naming the first id it could
 * not find. The fields are public and final, so callers read the views directly and cannot replace
 * them after binding.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class OilEncodeSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMoney;

  private OilEncodeSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivStatus,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvMoney, @NonNull TextView tvOk,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivStatus = ivStatus;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilEncodeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilEncodeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oil_encode_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilEncodeSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error. If both tv_ok and tv_status are absent, the break
    // at tv_ok fires first and the message names tv_ok.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups. A layout whose root has
      // another class fails with a ClassCastException rather than the missing-id message.
      return new OilEncodeSuccessActivityBinding((ConstraintLayout) rootView, appToolber, ivStatus,
          tvDiscountMoney, tvMoney, tvOk, tvPhone, tvStatus, tvTotalMoney);
    }
    // The message is built with concat. For a resource name like pkg:id/tv_phone it reads "Missing
    // required view with ID: pkg:id/tv_phone", and it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
