/*
 * Holds typed references to the views of the order_main_list_route_view_recommend_view layout,
 * whose root is a LinearLayout. Both inflate methods create the layout and then call bind, which
 * is also the entry point for an already inflated root. bind resolves three children by id and
 * throws, naming the absent id, if any is missing, so each field of a constructed instance is set.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListRouteViewRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentAddRoute;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Same object as rootView; two fields refer to the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout recommendScroll;

  @NonNull
  public final TextView recommendViewRecyclerTitle;

  private OrderMainListRouteViewRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentAddRoute, @NonNull RecyclerView recommendRecyclerView,
      @NonNull LinearLayout recommendScroll, @NonNull TextView recommendViewRecyclerTitle) {
    this.rootView = rootView;
    this.fragmentAddRoute = fragmentAddRoute;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendScroll = recommendScroll;
    this.recommendViewRecyclerTitle = recommendViewRecyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListRouteViewRecommendViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListRouteViewRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, not by the inflater, so callers passing true
    // must also pass a parent.
    View root = inflater.inflate(R.layout.order_main_list_route_view_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListRouteViewRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its result is tested, so the exception below reports the
    // first missing view in the order fragment_add_route, recommend_recycler_view,
    // recommend_view_recycler_title.
    missingId: {
      id = R.id.fragment_add_route;
      FrameLayout fragmentAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddRoute == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The root itself fills this field by cast rather than lookup, since findChildViewById
      // searches only the root's descendants; it needs no missing check.
      LinearLayout recommendScroll = (LinearLayout) rootView;

      id = R.id.recommend_view_recycler_title;
      TextView recommendViewRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewRecyclerTitle == null) {
        break missingId;
      }

      return new OrderMainListRouteViewRecommendViewBinding((LinearLayout) rootView,
          fragmentAddRoute, recommendRecyclerView, recommendScroll, recommendViewRecyclerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
