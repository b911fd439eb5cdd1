/*
 * Binds the order_route_search_path_item layout, whose root is itself a single TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind performs no child lookups
 * and casts the root to TextView. As a result, the root and tvName are the same view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_route_search_path_item}.  */
public final class OrderRouteSearchPathItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private OrderRouteSearchPathItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRouteSearchPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRouteSearchPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached separately, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_route_search_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRouteSearchPathItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since no id lookup runs here that would catch a missing root; a null
    // root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to find, so tvName is the root itself. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    // rootView and tvName are passed as the same object, so getRoot and tvName refer to one view.
    return new OrderRouteSearchPathItemBinding((TextView) rootView, tvName);
  }
}
