/*
 * Wraps the order_list_route_recommend_item layout, whose root is a ConstraintLayout, and exposes
 * four of its child views as final fields. The inflate overloads build the layout, and bind checks
 * each child id in turn before building the instance. The first absent view ends bind with a
 * NullPointerException naming its resource.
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

import com.zalravo.plugin.order.R;

public final class OrderListRouteRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTypeLength;

  private OrderListRouteRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull TextView tvCount, @NonNull TextView tvOrigin,
      @NonNull TextView tvTypeLength) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvCount = tvCount;
    this.tvOrigin = tvOrigin;
    this.tvTypeLength = tvTypeLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListRouteRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListRouteRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below does the attaching,
    // so bind works on the same root in both cases.
    View root = inflater.inflate(R.layout.order_list_route_recommend_item, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListRouteRecommendItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // Each null result breaks out of this block; only a full set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_type_length;
      TextView tvTypeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLength == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new OrderListRouteRecommendItemBinding((ConstraintLayout) rootView, btnAdd, tvCount,
          tvOrigin, tvTypeLength);
    }
    // Here id still holds the first id that was not found; for example, a missing tv_origin turns
    // into a message ending in id/tv_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
