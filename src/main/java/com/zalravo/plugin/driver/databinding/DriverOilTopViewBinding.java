/*
 * Holds direct references to the views of the driver_oil_top_view layout, so callers can reach
 * them without repeated lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind checks each required child in a fixed order and throws as soon
 * as one is absent, so a returned object never has a null field. The root must be a LinearLayout,
 * and it is exposed twice: through getRoot and as clParent.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AdvertOrBannerView;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.OilActivityTopChildView;
import com.zalravo.plugin.driver.oil.widget.OilToastTopView;

public final class DriverOilTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertOrBannerView advertOrBannerView;

  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDingdan;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout lyTopView;

  @NonNull
  public final OilActivityTopChildView oilActivityTopChildView;

  @NonNull
  public final OilToastTopView oilToastTopView;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final LinearLayout viewUserCenter;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null as
   * the annotations promise.
   */
  private DriverOilTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertOrBannerView advertOrBannerView, @NonNull LinearLayout clParent,
      @NonNull ImageView ivCode, @NonNull ImageView ivDingdan, @NonNull ImageView ivScan,
      @NonNull ImageView ivUser, @NonNull LinearLayout lyTopView,
      @NonNull OilActivityTopChildView oilActivityTopChildView,
      @NonNull OilToastTopView oilToastTopView, @NonNull TextView tvUserMoney,
      @NonNull TextView tvYouhui, @NonNull LinearLayout viewUserCenter) {
    this.rootView = rootView;
    this.advertOrBannerView = advertOrBannerView;
    this.clParent = clParent;
    this.ivCode = ivCode;
    this.ivDingdan = ivDingdan;
    this.ivScan = ivScan;
    this.ivUser = ivUser;
    this.lyTopView = lyTopView;
    this.oilActivityTopChildView = oilActivityTopChildView;
    this.oilToastTopView = oilToastTopView;
    this.tvUserMoney = tvUserMoney;
    this.tvYouhui = tvYouhui;
    this.viewUserCenter = viewUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout parameters
   * until the caller adds the view to a container.
   */
  @NonNull
  public static DriverOilTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters. Attaching is
    // done by hand below, because inflating with attachment would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.driver_oil_top_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the next id before its lookup, so a break always carries out the id of the
    // view that failed. The order of the steps decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.advertOrBannerView;
      AdvertOrBannerView advertOrBannerView = ViewBindings.findChildViewById(rootView, id);
      if (advertOrBannerView == null) {
        break missingId;
      }

      // clParent is the root view itself, cast rather than looked up, so it and getRoot are the
      // same object. The cast throws a ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout clParent = (LinearLayout) rootView;

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_dingdan;
      ImageView ivDingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivDingdan == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ly_top_view;
      LinearLayout lyTopView = ViewBindings.findChildViewById(rootView, id);
      if (lyTopView == null) {
        break missingId;
      }

      id = R.id.oilActivityTopChildView;
      OilActivityTopChildView oilActivityTopChildView = ViewBindings.findChildViewById(rootView, id);
      if (oilActivityTopChildView == null) {
        break missingId;
      }

      id = R.id.oilToastTopView;
      OilToastTopView oilToastTopView = ViewBindings.findChildViewById(rootView, id);
      if (oilToastTopView == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      id = R.id.viewUserCenter;
      LinearLayout viewUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCenter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new DriverOilTopViewBinding((LinearLayout) rootView, advertOrBannerView, clParent,
          ivCode, ivDingdan, ivScan, ivUser, lyTopView, oilActivityTopChildView, oilToastTopView,
          tvUserMoney, tvYouhui, viewUserCenter);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the view. For example, if iv_scan is absent the block is left at that step, and the
    // message ends with id/iv_scan even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
