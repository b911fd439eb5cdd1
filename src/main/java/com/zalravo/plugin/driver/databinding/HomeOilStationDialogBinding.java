/*
 * Holds typed references to the views of the home_oil_station_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up eighteen descendant views by id in a fixed order and hands them, with the root, to the
 * private constructor. The constructor is reached only after every lookup succeeds, so a returned
 * binding has no null field. If any lookup finds nothing, bind throws a NullPointerException
 * naming that view's resource id, so callers get either a complete binding or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class HomeOilStationDialogBinding implements ViewBinding {
  /**
   * The same view object bind received, kept under its LinearLayout type so getRoot can return it
   * without callers needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivDjyhj;

  /**
   * Declared as ConstraintLayout, so bind's assignment of the lookup result checks that type; a
   * view of another class under this id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout ivIcon;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout lyIcon;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final LinearLayout lyStationPrice;

  @NonNull
  public final TextView tvClosePush;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStationPrice;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZkIcon;

  /**
   * Private, so instances come only from bind; the references are stored without further checks
   * because bind has already rejected nulls.
   */
  private HomeOilStationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
      @NonNull ImageView ivDjyhj, @NonNull ConstraintLayout ivIcon, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivTop, @NonNull LinearLayout lyIcon, @NonNull LinearLayout lyMoney,
      @NonNull LinearLayout lyStationPrice, @NonNull TextView tvClosePush, @NonNull TextView tvDay,
      @NonNull TextView tvDistance, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvStationPrice, @NonNull TextView tvToast, @NonNull TextView tvUnit,
      @NonNull TextView tvZk, @NonNull TextView tvZkIcon) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.ivDjyhj = ivDjyhj;
    this.ivIcon = ivIcon;
    this.ivNavigation = ivNavigation;
    this.ivTop = ivTop;
    this.lyIcon = lyIcon;
    this.lyMoney = lyMoney;
    this.lyStationPrice = lyStationPrice;
    this.tvClosePush = tvClosePush;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStationPrice = tvStationPrice;
    this.tvToast = tvToast;
    this.tvUnit = tvUnit;
    this.tvZk = tvZk;
    this.tvZkIcon = tvZkIcon;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout and returns the object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOilStationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // stay unapplied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOilStationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is used only to build matching layout params
    // and attaching is done below, because inflating with true would return the parent instead of
    // the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.home_oil_station_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a LinearLayout, which only the cast
   * after all eighteen lookups checks.
   */
  @NonNull
  public static HomeOilStationDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only one id is reported: with both tv_day and tv_zk
      // absent, the message names tv_day because it is tried first.
      id = R.id.ivColse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.iv_djyhj;
      ImageView ivDjyhj = ViewBindings.findChildViewById(rootView, id);
      if (ivDjyhj == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ConstraintLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ly_icon;
      LinearLayout lyIcon = ViewBindings.findChildViewById(rootView, id);
      if (lyIcon == null) {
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

      id = R.id.tv_close_push;
      TextView tvClosePush = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePush == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_station_price;
      TextView tvStationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStationPrice == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zk_icon;
      TextView tvZkIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvZkIcon == null) {
        break missingId;
      }

      return new HomeOilStationDialogBinding((LinearLayout) rootView, ivColse, ivDjyhj, ivIcon,
          ivNavigation, ivTop, lyIcon, lyMoney, lyStationPrice, tvClosePush, tvDay, tvDistance,
          tvMoney, tvName, tvStationPrice, tvToast, tvUnit, tvZk, tvZkIcon);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_toast gives a
    // message ending in id/tv_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
