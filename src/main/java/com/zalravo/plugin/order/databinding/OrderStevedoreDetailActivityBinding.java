/*
 * Binds the three child views of the order_stevedore_detail_activity layout, a toolbar, an image
 * selector and a list, to non-null fields on a LinearLayout root. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind resolves the ids appToolber,
 * bill_image_select_view and ll_content, in that order. An instance is created only when all three
 * are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;

public final class OrderStevedoreDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView billImageSelectView;

  @NonNull
  public final ListViewForScrollView llContent;

  private OrderStevedoreDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView billImageSelectView,
      @NonNull ListViewForScrollView llContent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.billImageSelectView = billImageSelectView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStevedoreDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStevedoreDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root; with
    // attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.order_stevedore_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStevedoreDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // ll_content is looked up as a ListViewForScrollView, and the lookup's result is assigned
    // straight to a variable of that type.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bill_image_select_view;
      ImageSelectProgressView billImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ListViewForScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be one; any other root type throws
      // ClassCastException here, after the lookups have passed.
      return new OrderStevedoreDetailActivityBinding((LinearLayout) rootView, appToolber,
          billImageSelectView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
