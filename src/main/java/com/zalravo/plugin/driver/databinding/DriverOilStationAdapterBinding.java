/*
 * Holds typed references to the views of the driver_oil_station_adapter layout, whose root is a
 * FrameLayout with twenty-five required descendant views. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only when every lookup succeeds. The first id that finds no view stops the lookups
 * and is reported by resource name in a NullPointerException, so a layout that drops or renames
 * one of these ids fails when bind runs, not at a later field access.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.FlowLayout;

public final class DriverOilStationAdapterBinding implements ViewBinding {
  /**
   * This is the same object that bind received, kept as a FrameLayout so getRoot can return it
   * without a cast; every public field below was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Typed as the module's own FlowLayout, so the view with this id must be that class or a
   * subclass, otherwise the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final LinearLayout lyMoney2;

  @NonNull
  public final LinearLayout lyMoney3;

  @NonNull
  public final FrameLayout lyTop;

  @NonNull
  public final TextView oilReferencePrice;

  @NonNull
  public final TextView oilStationPriceV1;

  @NonNull
  public final TextView tvGasStationPriceShow;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilIcon;

  @NonNull
  public final TextView tvOilToast;

  @NonNull
  public final TextView tvQi;

  @NonNull
  public final TextView tvRepairIcon;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSzie;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * constructor itself only stores them.
   */
  private DriverOilStationAdapterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivCollect, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivTop, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyMoney, @NonNull LinearLayout lyMoney2, @NonNull LinearLayout lyMoney3,
      @NonNull FrameLayout lyTop, @NonNull TextView oilReferencePrice,
      @NonNull TextView oilStationPriceV1, @NonNull TextView tvGasStationPriceShow,
      @NonNull TextView tvGoto, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOilIcon, @NonNull TextView tvOilToast, @NonNull TextView tvQi,
      @NonNull TextView tvRepairIcon, @NonNull TextView tvService, @NonNull TextView tvSzie,
      @NonNull TextView tvTip, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.flowLayout = flowLayout;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivTop = ivTop;
    this.ly = ly;
    this.lyMoney = lyMoney;
    this.lyMoney2 = lyMoney2;
    this.lyMoney3 = lyMoney3;
    this.lyTop = lyTop;
    this.oilReferencePrice = oilReferencePrice;
    this.oilStationPriceV1 = oilStationPriceV1;
    this.tvGasStationPriceShow = tvGasStationPriceShow;
    this.tvGoto = tvGoto;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOilIcon = tvOilIcon;
    this.tvOilToast = tvOilToast;
    this.tvQi = tvQi;
    this.tvRepairIcon = tvRepairIcon;
    this.tvService = tvService;
    this.tvSzie = tvSzie;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // When the binding came from inflate, this is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static DriverOilStationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params built
    // from its layout attributes; the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilStationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its
    // attributes. attachToRoot stays false, so adding to the parent happens only in the next step.
    View root = inflater.inflate(R.layout.driver_oil_station_adapter, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilStationAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id names
    // the view that was missing and every view found before it is discarded. For example, if
    // everything up to tvOilToast is present but tv_qi is absent, the block exits with id equal to
    // R.id.tv_qi, and the ids after it are never checked. The exception therefore names only the
    // first missing id in this order, not all of them.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly_money;
      LinearLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_money2;
      LinearLayout lyMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney2 == null) {
        break missingId;
      }

      id = R.id.ly_money3;
      LinearLayout lyMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney3 == null) {
        break missingId;
      }

      id = R.id.ly_top;
      FrameLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.oilReferencePrice;
      TextView oilReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (oilReferencePrice == null) {
        break missingId;
      }

      id = R.id.oilStationPriceV1;
      TextView oilStationPriceV1 = ViewBindings.findChildViewById(rootView, id);
      if (oilStationPriceV1 == null) {
        break missingId;
      }

      id = R.id.tvGasStationPriceShow;
      TextView tvGasStationPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvGasStationPriceShow == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oil_icon;
      TextView tvOilIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOilIcon == null) {
        break missingId;
      }

      id = R.id.tvOilToast;
      TextView tvOilToast = ViewBindings.findChildViewById(rootView, id);
      if (tvOilToast == null) {
        break missingId;
      }

      id = R.id.tv_qi;
      TextView tvQi = ViewBindings.findChildViewById(rootView, id);
      if (tvQi == null) {
        break missingId;
      }

      id = R.id.tvRepairIcon;
      TextView tvRepairIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairIcon == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_szie;
      TextView tvSzie = ViewBindings.findChildViewById(rootView, id);
      if (tvSzie == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a FrameLayout. Any other root type throws
      // ClassCastException here, and only after all twenty-five lookups have succeeded.
      return new DriverOilStationAdapterBinding((FrameLayout) rootView, flIcon, flowLayout,
          ivCollect, ivIcon, ivIcon1, ivTop, ly, lyMoney, lyMoney2, lyMoney3, lyTop, oilReferencePrice,
          oilStationPriceV1, tvGasStationPriceShow, tvGoto, tvMoney, tvName, tvOilIcon, tvOilToast,
          tvQi, tvRepairIcon, tvService, tvSzie, tvTip, tvUnit);
    }
    // Reached only through a break; getResourceName turns the id left from the failed lookup into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
