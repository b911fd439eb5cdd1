/*
 * Keeps typed references to the views of the empty_truck_recommend_cargo_activity layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind finds the three child views by ID and hands them to the
 * private constructor, so every field is set once and is never null afterwards.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class EmptyTruckRecommendCargoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llMoreGoods;

  @NonNull
  public final SwipeRefreshMoreLayout srmlEmptyTruckRecommendcargoList;

  private EmptyTruckRecommendCargoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout llMoreGoods,
      @NonNull SwipeRefreshMoreLayout srmlEmptyTruckRecommendcargoList) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llMoreGoods = llMoreGoods;
    this.srmlEmptyTruckRecommendcargoList = srmlEmptyTruckRecommendcargoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTruckRecommendCargoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTruckRecommendCargoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.empty_truck_recommend_cargo_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTruckRecommendCargoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from this labeled block reaches
    // the error path with the ID that was not found.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ll_more_goods;
      LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoods == null) {
        break missingId;
      }

      id = R.id.srml_empty_truck_recommendcargo_list;
      SwipeRefreshMoreLayout srmlEmptyTruckRecommendcargoList = ViewBindings.findChildViewById(rootView, id);
      if (srmlEmptyTruckRecommendcargoList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EmptyTruckRecommendCargoActivityBinding((LinearLayout) rootView, appToolber,
          llMoreGoods, srmlEmptyTruckRecommendcargoList);
    }
    // Only the first missing view in lookup order is reported, with its int ID turned into a
    // readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
