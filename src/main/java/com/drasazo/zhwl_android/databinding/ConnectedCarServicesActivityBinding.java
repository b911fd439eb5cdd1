/*
 * Holds typed references to the views of the connected_car_services_activity layout, so callers do
 * not have to look each one up again. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which finds
 * every required child by ID and calls the private constructor only when all eleven are present.
 * The root must be a LinearLayout, and a missing child ends in a NullPointerException naming its
 * resource ID. After construction every field is final and never reassigned.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ConnectedCarServicesActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clOilSearch;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ConnectedCarServicesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clOilSearch,
      @NonNull ConstraintLayout clView, @NonNull EditTextCloseView etInput, @NonNull ImageView iv,
      @NonNull LinearLayout llView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvPhone,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clOilSearch = clOilSearch;
    this.clView = clView;
    this.etInput = etInput;
    this.iv = iv;
    this.llView = llView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root: with no parent, the inflated view gets no layout
   * parameters from a container and is not attached.
   */
  @NonNull
  public static ConnectedCarServicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedCarServicesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.connected_car_services_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedCarServicesActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a failed lookup it still names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, and reaching the return means every
    // view was found. Lookups run in field order, so only the first missing view is reported: if
    // tv and tv1 are both absent, the message names tv.
    missingId: {
      // Several IDs here come from R classes of other packages, and the layout must use those
      // exact IDs for the lookup to succeed.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_oil_search;
      ConstraintLayout clOilSearch = ViewBindings.findChildViewById(rootView, R.id.cl_oil_search);
      if (clOilSearch == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, R.id.cl_view);
      if (clView == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.et_input;
      EditTextCloseView etInput = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.swipe_refresh_more_layout);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConnectedCarServicesActivityBinding((LinearLayout) rootView, appToolber,
          clOilSearch, clView, etInput, iv, llView, swipeRefreshMoreLayout, tv, tv1, tvPhone,
          tvSearch);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
