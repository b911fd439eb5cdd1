/*
 * Binds the four TextViews of the tender_detail_b_overview_view layout, which inflate adds
 * straight into a given parent. bind then treats that parent as the root, so getRoot returns the
 * caller's container and not a separate view from the layout. There is no inflate without a
 * parent, because the views need a container to go into.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderDetailBOverviewViewBinding implements ViewBinding {
  /**
   * The container that was passed in, not a view from the layout; no cast is made, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBiddingRoute;

  @NonNull
  public final TextView tvBiddingRouteDetail;

  @NonNull
  public final TextView tvBiddingRouteNum;

  private TenderDetailBOverviewViewBinding(@NonNull View rootView, @NonNull TextView tvArea,
      @NonNull TextView tvBiddingRoute, @NonNull TextView tvBiddingRouteDetail,
      @NonNull TextView tvBiddingRouteNum) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvBiddingRoute = tvBiddingRoute;
    this.tvBiddingRouteDetail = tvBiddingRouteDetail;
    this.tvBiddingRouteNum = tvBiddingRouteNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderDetailBOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this check makes a null parent fail at once with the
    // name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent because parent is non-null, and it
    // returns parent, which is why the result is ignored and parent is bound.
    inflater.inflate(R.layout.tender_detail_b_overview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TenderDetailBOverviewViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run tv_area, tvBiddingRoute, tvBiddingRouteDetail, tvBiddingRouteNum; the first
    // missing id stops the search and is reported by name. The search covers all of parent, so any
    // earlier child of parent carrying one of these ids can be found instead.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBiddingRoute;
      TextView tvBiddingRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingRoute == null) {
        break missingId;
      }

      id = R.id.tvBiddingRouteDetail;
      TextView tvBiddingRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingRouteDetail == null) {
        break missingId;
      }

      id = R.id.tvBiddingRouteNum;
      TextView tvBiddingRouteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingRouteNum == null) {
        break missingId;
      }

      return new TenderDetailBOverviewViewBinding(rootView, tvArea, tvBiddingRoute,
          tvBiddingRouteDetail, tvBiddingRouteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
