/*
 * Binds a layout that is inflated straight into an existing parent and has no root of its own.
 * inflate adds the views to the caller's ViewGroup and then binds that parent, so getRoot returns
 * the caller's container. bind checks ten required descendants in a fixed order, one ImageView and
 * nine TextViews, and throws naming the first one missing. Otherwise the private constructor
 * stores all ten in final fields.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainPayMoneyViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever container the views were bound from, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMjTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleOilOldMoney;

  @NonNull
  public final TextView tvTitleUnit;

  private HomeMainPayMoneyViewBinding(@NonNull View rootView, @NonNull ImageView ivPay,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvMjTxt, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitleMoney, @NonNull TextView tvTitleOilOldMoney,
      @NonNull TextView tvTitleUnit) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDistance = tvDistance;
    this.tvMjTxt = tvMjTxt;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleOilOldMoney = tvTitleOilOldMoney;
    this.tvTitleUnit = tvTitleUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainPayMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is placed into it and it becomes the binding's root.
    // A null value is rejected up front, with the argument name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new children to parent
    // directly, so there is no attach flag and no separate addView step.
    inflater.inflate(R.layout.home_main_pay_money_view, parent);
    // Binding parent, not the inflate result, lets the lookups below search the views just added
    // alongside any the parent already had.
    return bind(parent);
  }

  @NonNull
  public static HomeMainPayMoneyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break leaves the failing ID behind. For example, if
    // tv_distance is absent, the first three lookups succeed, the fourth breaks, and the message
    // names tv_distance.
    missingId: {
      id = com.drasazo.zhwl_android.R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_mj_txt;
      TextView tvMjTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMjTxt == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_title_money;
      TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_title_oil_old_money;
      TextView tvTitleOilOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOilOldMoney == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // rootView is passed uncast, so no ClassCastException can arise here. A view that is not a
      // ViewGroup has no children, so its first lookup already returns null and takes the
      // missing-ID path.
      return new HomeMainPayMoneyViewBinding(rootView, ivPay, tvAddress, tvAddressTitle, tvDistance,
          tvMjTxt, tvTitle, tvTitle1, tvTitleMoney, tvTitleOilOldMoney, tvTitleUnit);
    }
    // getResourceName expands the int left in id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
