/*
 * Binds a dialog layout of ten required child views under a LinearLayout root, of mixed types:
 * AppToolber, EditTextCloseView, SwipeRefreshMoreLayout, ConstraintLayout and TextView. bind looks
 * each id up in a fixed order and jumps out on the first miss, so a partly matching layout never
 * yields a binding. Both inflate overloads end in bind, and the private constructor only stores
 * what bind found.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderOfferPickCarListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final SwipeRefreshMoreLayout chooseCarGirdView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clVehicleInfo;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final TextView tvLookVehicle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToastTxt;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Takes views already null-checked by bind, in the order bind looks them up.
   */
  private OrderOfferPickCarListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btOk,
      @NonNull SwipeRefreshMoreLayout chooseCarGirdView, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clVehicleInfo, @NonNull EditTextCloseView etSearch,
      @NonNull TextView tvLookVehicle, @NonNull TextView tvSearch, @NonNull TextView tvToastTxt,
      @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.chooseCarGirdView = chooseCarGirdView;
    this.clSearch = clSearch;
    this.clVehicleInfo = clVehicleInfo;
    this.etSearch = etSearch;
    this.tvLookVehicle = tvLookVehicle;
    this.tvSearch = tvSearch;
    this.tvToastTxt = tvToastTxt;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickCarListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must give
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickCarListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params here. When attachToParent is true, addView
    // attaches the root afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.order_offer_pick_car_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickCarListDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the field list; if both bt_ok and tv_search are absent, the
      // break at bt_ok comes first and only it is reported.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.choose_car_gird_view;
      // findChildViewById infers its type from this declaration, so a view of another class with
      // this id fails with ClassCastException at the assignment, not with a null.
      SwipeRefreshMoreLayout chooseCarGirdView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarGirdView == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clVehicleInfo;
      ConstraintLayout clVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleInfo == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tvLookVehicle;
      TextView tvLookVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookVehicle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_toast_txt;
      TextView tvToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTxt == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // Every lookup must succeed to reach here; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new OrderOfferPickCarListDialogBinding((LinearLayout) rootView, appToolber, btOk,
          chooseCarGirdView, clSearch, clVehicleInfo, etSearch, tvLookVehicle, tvSearch, tvToastTxt,
          tvVehicleInfo);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:type/entry form,
    // for example ending in id/tvLookVehicle when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
