/*
 * Binds the home_route_recommend_view layout: a FrameLayout container, a LinearLayout container, a
 * title text, and the root LinearLayout exposed as recommendScroll. Both inflate overloads create
 * the layout and pass its root to bind. bind resolves the three children by ID and reuses the root
 * for the fourth field. The first missing child makes bind throw a NullPointerException with that
 * child's resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeRouteRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentAddRoute;

  @NonNull
  public final LinearLayout recommendRecyclerContainer;

  @NonNull
  public final LinearLayout recommendScroll;

  @NonNull
  public final TextView recommendViewRecyclerTitle;

  private HomeRouteRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentAddRoute, @NonNull LinearLayout recommendRecyclerContainer,
      @NonNull LinearLayout recommendScroll, @NonNull TextView recommendViewRecyclerTitle) {
    this.rootView = rootView;
    this.fragmentAddRoute = fragmentAddRoute;
    this.recommendRecyclerContainer = recommendRecyclerContainer;
    this.recommendScroll = recommendScroll;
    this.recommendViewRecyclerTitle = recommendViewRecyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRouteRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; the parent gives it layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_route_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteRecommendViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching. After a break, id therefore names the
    // child that was missing, and no later child is searched.
    missingId: {
      id = com.zalravo.pluginreact.R.id.fragment_add_route;
      FrameLayout fragmentAddRoute = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddRoute == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_container;
      LinearLayout recommendRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerContainer == null) {
        break missingId;
      }

      // Taking the root does not touch id. If the title lookup below fails, the message still
      // names the title's ID and not recommend_recycler_container.
      LinearLayout recommendScroll = (LinearLayout) rootView;

      id = com.zalravo.pluginreact.R.id.recommend_view_recycler_title;
      TextView recommendViewRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewRecyclerTitle == null) {
        break missingId;
      }

      // recommendScroll and getRoot() return the same object; the root is cast here again, which
      // fails with ClassCastException for a non-LinearLayout root.
      return new HomeRouteRecommendViewBinding((LinearLayout) rootView, fragmentAddRoute,
          recommendRecyclerContainer, recommendScroll, recommendViewRecyclerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
