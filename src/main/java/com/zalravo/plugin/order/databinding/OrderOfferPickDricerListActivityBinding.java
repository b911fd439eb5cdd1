/*
 * Resolves five required child views of a LinearLayout root: AppToolber, an EditTextCloseView, a
 * LinearLayout, a SwipeRefreshMoreLayout and a TextView. They are exposed as public final fields.
 * Inflating always ends in bind, which either returns a complete binding or throws naming the
 * first missing id. The private constructor keeps construction behind that check.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderOfferPickDricerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, so no argument can be null.
   */
  private OrderOfferPickDricerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditTextCloseView etSearch,
      @NonNull LinearLayout llSearch, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickDricerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; layout params then come from whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickDricerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; attaching happens in addView below so bind
    // sees the root either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_offer_pick_dricer_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickDricerListActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // The declared LinearLayout fixes the inferred type of the lookup; a differently typed view
      // with ll_search throws ClassCastException here.
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new OrderOfferPickDricerListActivityBinding((LinearLayout) rootView, appToolber,
          etSearch, llSearch, swipeRefreshMoreLayout, tvSearch);
    }
    // For a missing swipe_refresh_more_layout the message ends in id/swipe_refresh_more_layout,
    // unless an earlier lookup already failed and is reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
