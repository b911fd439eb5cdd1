/*
 * Binds the item_tender_bidding_route_select layout's check image and four text views to typed
 * fields. An inflate overload inflates the layout and hands its root to bind, or bind is called
 * directly on a view holding the layout. bind resolves five ids in a fixed order, returns an
 * instance only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id's resource. The root must be a ConstraintLayout.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

/**
 * Its fields and lookups match ItemTenderBiddingRouteSearchBinding, but it inflates
 * item_tender_bidding_route_select, so the type shows which layout's views a caller holds.
 */
public final class ItemTenderBiddingRouteSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemTenderBiddingRouteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvCargoName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCargoName = tvCargoName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenderBiddingRouteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenderBiddingRouteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root; attaching happens
    // below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tender_bidding_route_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenderBiddingRouteSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCargoName;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvTitle's id comes from com.zalravo.com.R, unlike the other four lookups, which use this
      // module's R class.
      id = com.zalravo.com.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five child views have been found; a root of another type
      // fails with ClassCastException.
      return new ItemTenderBiddingRouteSelectBinding((ConstraintLayout) rootView, ivCheck,
          tvCargoName, tvNum, tvPrice, tvTitle);
    }
    // Reached only by a break; getResourceName resolves the remaining id into a package:type/entry
    // name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
