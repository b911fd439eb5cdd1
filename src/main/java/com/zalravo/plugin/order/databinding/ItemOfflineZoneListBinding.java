/*
 * Binds one row of the offline zone list: a ConstraintLayout root with 24 named children, made up
 * of five buttons, two dividers, two guidelines, four image views and eleven text views. inflate
 * creates the row from R.layout.item_offline_zone_list and hands it to bind. bind must find every
 * one of the 24 ids before the private constructor runs, so callers can use any field without a
 * null check. If any one child is missing, binding fails with an exception that names it.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ItemOfflineZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five buttons are looked up as Button. A layout view under one of these ids that is not a
   * Button makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button btCancelWaybill;

  @NonNull
  public final Button btDeliverGoods;

  @NonNull
  public final Button btReceiveGoods;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnQuote;

  /**
   * divider2 and divider3 are typed only as View, so a widget of any class under these ids binds
   * without a cast error.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Guidelines only serve as ConstraintLayout positioning helpers and draw nothing. They are still
   * bound like any other child, so guideline3 and guideline6 must both exist in the layout.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBargain;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView textView13;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarPriceType;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndAddr;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLoadGoodsTime;

  @NonNull
  public final TextView tvQuotationStatus;

  @NonNull
  public final TextView tvStartAddr;

  /**
   * Parameters follow the same order as the field list and the lookups in bind.
   */
  private ItemOfflineZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancelWaybill, @NonNull Button btDeliverGoods,
      @NonNull Button btReceiveGoods, @NonNull Button btnChange, @NonNull Button btnQuote,
      @NonNull View divider2, @NonNull View divider3, @NonNull Guideline guideline3,
      @NonNull Guideline guideline6, @NonNull ImageView imageView2, @NonNull ImageView imgBargain,
      @NonNull ImageView imgOffline, @NonNull ImageView textView13, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCarPriceType, @NonNull TextView tvCode, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvEndAddr, @NonNull TextView tvGoods,
      @NonNull TextView tvId, @NonNull TextView tvLoadGoodsTime,
      @NonNull TextView tvQuotationStatus, @NonNull TextView tvStartAddr) {
    this.rootView = rootView;
    this.btCancelWaybill = btCancelWaybill;
    this.btDeliverGoods = btDeliverGoods;
    this.btReceiveGoods = btReceiveGoods;
    this.btnChange = btnChange;
    this.btnQuote = btnQuote;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.imageView2 = imageView2;
    this.imgBargain = imgBargain;
    this.imgOffline = imgOffline;
    this.textView13 = textView13;
    this.tvCarPrice = tvCarPrice;
    this.tvCarPriceType = tvCarPriceType;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvEndAddr = tvEndAddr;
    this.tvGoods = tvGoods;
    this.tvId = tvId;
    this.tvLoadGoodsTime = tvLoadGoodsTime;
    this.tvQuotationStatus = tvQuotationStatus;
    this.tvStartAddr = tvStartAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView runs before bind, so when attachToParent is true the root is already inside
   * parent by the time the binding is built. A null parent in that case throws at addView.
   */
  @NonNull
  public static ItemOfflineZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineZoneListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order written, and id always holds the one being checked. If
    // bt_cancel_waybill exists but bt_deliver_goods does not, the break names bt_deliver_goods and
    // the remaining 22 ids are never searched.
    missingId: {
      id = R.id.bt_cancel_waybill;
      Button btCancelWaybill = ViewBindings.findChildViewById(rootView, id);
      if (btCancelWaybill == null) {
        break missingId;
      }

      id = R.id.bt_deliver_goods;
      Button btDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (btDeliverGoods == null) {
        break missingId;
      }

      id = R.id.bt_receive_goods;
      Button btReceiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveGoods == null) {
        break missingId;
      }

      // The ids here mix underscore and camel-case styles. Each R.id constant is used exactly as
      // it stands, so a lookup matches only the layout view carrying that exact id.
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnQuote;
      Button btnQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnQuote == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBargain;
      ImageView imgBargain = ViewBindings.findChildViewById(rootView, id);
      if (imgBargain == null) {
        break missingId;
      }

      id = R.id.imgOffline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a view of another class under textView13 throws
      // ClassCastException here instead of being reported through the missing-id path.
      id = R.id.textView13;
      ImageView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tvCarPriceType;
      TextView tvCarPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPriceType == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEndAddr;
      TextView tvEndAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddr == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLoadGoodsTime;
      TextView tvLoadGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadGoodsTime == null) {
        break missingId;
      }

      id = R.id.tvQuotationStatus;
      TextView tvQuotationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationStatus == null) {
        break missingId;
      }

      id = R.id.tvStartAddr;
      TextView tvStartAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddr == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameters. Eleven of them are
      // TextViews, so a swap among those would compile and quietly store views in the wrong
      // fields.
      return new ItemOfflineZoneListBinding((ConstraintLayout) rootView, btCancelWaybill,
          btDeliverGoods, btReceiveGoods, btnChange, btnQuote, divider2, divider3, guideline3,
          guideline6, imageView2, imgBargain, imgOffline, textView13, tvCarPrice, tvCarPriceType,
          tvCode, tvCompany, tvCopy, tvEndAddr, tvGoods, tvId, tvLoadGoodsTime, tvQuotationStatus,
          tvStartAddr);
    }
    // The name lookup and the throw run only when a required view is missing. A layout that drops
    // any one of the 24 children therefore cannot be bound at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
