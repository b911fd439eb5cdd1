/*
 * Holds typed references to the views of the driver_oil_station_search_adapter layout, whose root
 * is a ConstraintLayout with sixteen required descendant views. inflate creates the tree and hands
 * its root to bind. bind looks each id up in a fixed order and either returns a filled binding or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilStationSearchAdapterBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout once so getRoot can return the
   * concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivOverlying;

  @NonNull
  public final LinearLayout llYouxuan;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final LinearLayout lyStationPrice;

  @NonNull
  public final TextView oilStationPriceV1;

  @NonNull
  public final TextView tvActivityFlag;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDistance;

  /**
   * Declared as ImageView, not TextView, so the tvGoto id in this layout must be an image view,
   * although DriverOilStationAdapterBinding binds the same id as a TextView.
   */
  @NonNull
  public final ImageView tvGoto;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOilIcon;

  @NonNull
  public final TextView tvUnit;

  private DriverOilStationSearchAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivOverlying, @NonNull LinearLayout llYouxuan, @NonNull LinearLayout lyMoney,
      @NonNull LinearLayout lyStationPrice, @NonNull TextView oilStationPriceV1,
      @NonNull TextView tvActivityFlag, @NonNull TextView tvDiscountPercent,
      @NonNull TextView tvDistance, @NonNull ImageView tvGoto, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOilIcon, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivOverlying = ivOverlying;
    this.llYouxuan = llYouxuan;
    this.lyMoney = lyMoney;
    this.lyStationPrice = lyStationPrice;
    this.oilStationPriceV1 = oilStationPriceV1;
    this.tvActivityFlag = tvActivityFlag;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDistance = tvDistance;
    this.tvGoto = tvGoto;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOilIcon = tvOilIcon;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilStationSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilStationSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived for the root; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.driver_oil_station_search_adapter, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilStationSearchAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is recorded, so a break leaves id pointing at the missing view. If
    // ll_youxuan were absent, the lookups for fl_icon through iv_overlying would succeed, the
    // block would exit with id equal to R.id.ll_youxuan, and ly_money onward would never be
    // searched.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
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

      id = R.id.iv_overlying;
      ImageView ivOverlying = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlying == null) {
        break missingId;
      }

      id = R.id.ll_youxuan;
      LinearLayout llYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (llYouxuan == null) {
        break missingId;
      }

      id = R.id.ly_money;
      LinearLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_station_price;
      LinearLayout lyStationPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyStationPrice == null) {
        break missingId;
      }

      id = R.id.oilStationPriceV1;
      TextView oilStationPriceV1 = ViewBindings.findChildViewById(rootView, id);
      if (oilStationPriceV1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_flag;
      TextView tvActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFlag == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      ImageView tvGoto = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen lookups succeed; a root of another
      // type throws ClassCastException here.
      return new DriverOilStationSearchAdapterBinding((ConstraintLayout) rootView, flIcon, ivIcon,
          ivIcon1, ivOverlying, llYouxuan, lyMoney, lyStationPrice, oilStationPriceV1,
          tvActivityFlag, tvDiscountPercent, tvDistance, tvGoto, tvMoney, tvName, tvOilIcon,
          tvUnit);
    }
    // Runs only after a break; the id still holds the failed lookup, and getResourceName gives its
    // full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
