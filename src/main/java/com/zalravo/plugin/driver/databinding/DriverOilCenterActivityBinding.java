/*
 * Wraps the driver_oil_center_activity layout in an object exposing its LinearLayout root plus
 * twenty-six typed views: a toolbar, icons, text fields and several LinearLayout sections. Both
 * inflate overloads inflate the layout and pass the root to bind. bind runs twenty-five id lookups
 * in a fixed order and takes viewHead straight from the root without a lookup. The private
 * constructor receives everything only when all lookups succeed. The first lookup that fails ends
 * bind with a NullPointerException naming that id, so any instance that exists has all
 * twenty-seven fields set.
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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

/**
 * @noinspection ALL
 */
public final class DriverOilCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id R.id.appToolbar, not the R.id.appToolber used by the other toolbar bindings
   * in this package, so the layout must use this spelling.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView iconFavoriteStation;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconReportStation;

  @NonNull
  public final LinearLayout lyOilCoup;

  @NonNull
  public final TextView textExistingCoupons;

  @NonNull
  public final TextView textExpiryInfo;

  /**
   * textExpiryInfo, textExpiryInfo1 and textExpiryInfo2 come from three distinct ids,
   * text_expiry_info, text_expiry_info_1 and text_expiry_info_2. Each one must exist separately.
   */
  @NonNull
  public final TextView textExpiryInfo1;

  @NonNull
  public final TextView textExpiryInfo2;

  @NonNull
  public final TextView textFavoriteStations;

  @NonNull
  public final TextView textFavoriteStationsCount;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textGoFeedback;

  @NonNull
  public final TextView textGoReport;

  @NonNull
  public final TextView textReportStation;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView unconsumedOil;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final LinearLayout viewAccountList;

  @NonNull
  public final LinearLayout viewCoupon;

  @NonNull
  public final LinearLayout viewDetails;

  @NonNull
  public final LinearLayout viewFavoriteStation;

  @NonNull
  public final LinearLayout viewFeedback;

  /**
   * Holds the same object as rootView, because bind assigns the root to it. getRoot() and viewHead
   * are therefore interchangeable.
   */
  @NonNull
  public final LinearLayout viewHead;

  @NonNull
  public final LinearLayout viewReportStation;

  /**
   * All twenty-seven parameters are positional, and many share a type: fourteen TextViews, four
   * ImageViews and eight LinearLayouts. Reordering them in this signature or in the call inside
   * bind still compiles but wires the wrong views into the fields.
   */
  private DriverOilCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView iconFavoriteStation,
      @NonNull ImageView iconFeedback, @NonNull ImageView iconReportStation,
      @NonNull LinearLayout lyOilCoup, @NonNull TextView textExistingCoupons,
      @NonNull TextView textExpiryInfo, @NonNull TextView textExpiryInfo1,
      @NonNull TextView textExpiryInfo2, @NonNull TextView textFavoriteStations,
      @NonNull TextView textFavoriteStationsCount, @NonNull TextView textFeedback,
      @NonNull TextView textGoFeedback, @NonNull TextView textGoReport,
      @NonNull TextView textReportStation, @NonNull TextView tvAccountMoney,
      @NonNull TextView unconsumedOil, @NonNull ImageView userAvatar, @NonNull TextView userPhone,
      @NonNull LinearLayout viewAccountList, @NonNull LinearLayout viewCoupon,
      @NonNull LinearLayout viewDetails, @NonNull LinearLayout viewFavoriteStation,
      @NonNull LinearLayout viewFeedback, @NonNull LinearLayout viewHead,
      @NonNull LinearLayout viewReportStation) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.iconFavoriteStation = iconFavoriteStation;
    this.iconFeedback = iconFeedback;
    this.iconReportStation = iconReportStation;
    this.lyOilCoup = lyOilCoup;
    this.textExistingCoupons = textExistingCoupons;
    this.textExpiryInfo = textExpiryInfo;
    this.textExpiryInfo1 = textExpiryInfo1;
    this.textExpiryInfo2 = textExpiryInfo2;
    this.textFavoriteStations = textFavoriteStations;
    this.textFavoriteStationsCount = textFavoriteStationsCount;
    this.textFeedback = textFeedback;
    this.textGoFeedback = textGoFeedback;
    this.textGoReport = textGoReport;
    this.textReportStation = textReportStation;
    this.tvAccountMoney = tvAccountMoney;
    this.unconsumedOil = unconsumedOil;
    this.userAvatar = userAvatar;
    this.userPhone = userPhone;
    this.viewAccountList = viewAccountList;
    this.viewCoupon = viewCoupon;
    this.viewDetails = viewDetails;
    this.viewFavoriteStation = viewFavoriteStation;
    this.viewFeedback = viewFeedback;
    this.viewHead = viewHead;
    this.viewReportStation = viewReportStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, which narrows the View type of ViewBinding.getRoot. This
    // is the same object as viewHead.
    return rootView;
  }

  @NonNull
  public static DriverOilCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so callers must add getRoot() to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilCenterActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, so only the first absent view in
    // this order is named and the lookups after it never run. For example, if view_details is
    // missing, id holds R.id.view_details and view_favorite_station is not searched for.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.icon_favorite_station;
      // The generic lookup result is cast on assignment, so a view with this id that is not an
      // ImageView raises a ClassCastException here instead of the missing-view error.
      ImageView iconFavoriteStation = ViewBindings.findChildViewById(rootView, id);
      if (iconFavoriteStation == null) {
        break missingId;
      }

      id = R.id.icon_feedback;
      ImageView iconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.icon_report_station;
      ImageView iconReportStation = ViewBindings.findChildViewById(rootView, id);
      if (iconReportStation == null) {
        break missingId;
      }

      // Looks up ly_oil_coup as a LinearLayout. This id is separate from viewCoupon, which is
      // found later through R.id.viewCoupon.
      id = R.id.ly_oil_coup;
      LinearLayout lyOilCoup = ViewBindings.findChildViewById(rootView, id);
      if (lyOilCoup == null) {
        break missingId;
      }

      id = R.id.text_existing_coupons;
      TextView textExistingCoupons = ViewBindings.findChildViewById(rootView, id);
      if (textExistingCoupons == null) {
        break missingId;
      }

      id = R.id.text_expiry_info;
      TextView textExpiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryInfo == null) {
        break missingId;
      }

      id = R.id.text_expiry_info_1;
      TextView textExpiryInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryInfo1 == null) {
        break missingId;
      }

      id = R.id.text_expiry_info_2;
      TextView textExpiryInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryInfo2 == null) {
        break missingId;
      }

      id = R.id.text_favorite_stations;
      TextView textFavoriteStations = ViewBindings.findChildViewById(rootView, id);
      if (textFavoriteStations == null) {
        break missingId;
      }

      id = R.id.text_favorite_stations_count;
      TextView textFavoriteStationsCount = ViewBindings.findChildViewById(rootView, id);
      if (textFavoriteStationsCount == null) {
        break missingId;
      }

      id = R.id.text_feedback;
      TextView textFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textFeedback == null) {
        break missingId;
      }

      id = R.id.text_go_feedback;
      TextView textGoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textGoFeedback == null) {
        break missingId;
      }

      id = R.id.text_go_report;
      TextView textGoReport = ViewBindings.findChildViewById(rootView, id);
      if (textGoReport == null) {
        break missingId;
      }

      id = R.id.text_report_station;
      TextView textReportStation = ViewBindings.findChildViewById(rootView, id);
      if (textReportStation == null) {
        break missingId;
      }

      // This id and viewAccountList and viewCoupon below use camel-case resource names, while most
      // ids here use underscores. Each lookup must match the layout's exact id.
      id = R.id.tvAccountMoney;
      TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.unconsumed_oil;
      TextView unconsumedOil = ViewBindings.findChildViewById(rootView, id);
      if (unconsumedOil == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.viewAccountList;
      LinearLayout viewAccountList = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountList == null) {
        break missingId;
      }

      id = R.id.viewCoupon;
      LinearLayout viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_details;
      LinearLayout viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.view_favorite_station;
      LinearLayout viewFavoriteStation = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteStation == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      LinearLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root itself is taken
      // directly. This step has no null check and can never trigger the missing-view error, but it
      // needs a LinearLayout root just as the constructor call below does.
      LinearLayout viewHead = (LinearLayout) rootView;

      // The last lookup. Once it succeeds, every field has a non-null value and construction
      // cannot fail except on the root cast.
      id = R.id.view_report_station;
      LinearLayout viewReportStation = ViewBindings.findChildViewById(rootView, id);
      if (viewReportStation == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly, and rootView appears twice: once as the
      // root and once as viewHead.
      return new DriverOilCenterActivityBinding((LinearLayout) rootView, appToolbar,
          iconFavoriteStation, iconFeedback, iconReportStation, lyOilCoup, textExistingCoupons,
          textExpiryInfo, textExpiryInfo1, textExpiryInfo2, textFavoriteStations,
          textFavoriteStationsCount, textFeedback, textGoFeedback, textGoReport, textReportStation,
          tvAccountMoney, unconsumedOil, userAvatar, userPhone, viewAccountList, viewCoupon,
          viewDetails, viewFavoriteStation, viewFeedback, viewHead, viewReportStation);
    }
    // Reached only through a break from the block above. id still holds the lookup that failed,
    // which getResourceName expands to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
