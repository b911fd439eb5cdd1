/*
 * Binds the oil_map_model_activity layout under a ConstraintLayout root. That root holds a
 * toolbar, one tab layout, three image views, an AMap map view, three ConstraintLayout containers
 * (select_address, select_oil, select_price), a swipe-refresh container, a text view and a plain
 * view. inflate hands the inflated root to bind, which resolves twelve children by id in a fixed
 * order and only then calls the private constructor. So every public field of a returned binding
 * is non-null.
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

import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class OilMapModelActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, not from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CommonTabLayout commonTabLayout1;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIconPrice;

  /**
   * Must be the com.amap MapView class or a subclass in the layout, since bind assigns the generic
   * lookup result to this type.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The three select containers are typed ConstraintLayout, so their XML elements must be
   * ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout selectAddress;

  @NonNull
  public final ConstraintLayout selectOil;

  @NonNull
  public final ConstraintLayout selectPrice;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvMapPlan;

  @NonNull
  public final View view1;

  private OilMapModelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout1,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIconPrice,
      @NonNull MapView mapView, @NonNull ConstraintLayout selectAddress,
      @NonNull ConstraintLayout selectOil, @NonNull ConstraintLayout selectPrice,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvMapPlan,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout1 = commonTabLayout1;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIconPrice = ivIconPrice;
    this.mapView = mapView;
    this.selectAddress = selectAddress;
    this.selectOil = selectOil;
    this.selectPrice = selectPrice;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvMapPlan = tvMapPlan;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false still sizes the root's layout params for parent; the
    // actual add is the separate step below.
    View root = inflater.inflate(R.layout.oil_map_model_activity, parent, false);
    // addView is called on parent here, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapModelActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id keeps the latest one. If only R.id.select_oil were
    // absent, the first seven lookups succeed and the break leaves id at select_oil, so the
    // message names it even though later ids are never checked.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.common_tab_layout1;
      CommonTabLayout commonTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout1 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIconPrice;
      ImageView ivIconPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPrice == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.select_address;
      ConstraintLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_oil;
      ConstraintLayout selectOil = ViewBindings.findChildViewById(rootView, id);
      if (selectOil == null) {
        break missingId;
      }

      id = R.id.select_price;
      ConstraintLayout selectPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectPrice == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_map_plan;
      TextView tvMapPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPlan == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new OilMapModelActivityBinding((ConstraintLayout) rootView, appToolber,
          commonTabLayout1, ivIcon1, ivIcon2, ivIconPrice, mapView, selectAddress, selectOil,
          selectPrice, swipeRefreshMoreLayout, tvMapPlan, view1);
    }
    // Turns the id of the failed lookup into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
