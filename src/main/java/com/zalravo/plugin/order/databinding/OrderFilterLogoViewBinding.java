/*
 * Inflates a layout straight into a given parent and keeps the filter text field and its title
 * label. There is no standalone inflate: the parent is required, and it becomes the root that
 * getRoot returns.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderFilterLogoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etOrderFilter;

  @NonNull
  public final TextView tvOrderFilterTitle;

  private OrderFilterLogoViewBinding(@NonNull View rootView, @NonNull EditText etOrderFilter,
      @NonNull TextView tvOrderFilterTitle) {
    this.rootView = rootView;
    this.etOrderFilter = etOrderFilter;
    this.tvOrderFilterTitle = tvOrderFilterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, even though the parameter is annotated
    // non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to parent, so bind
    // then runs on parent rather than on a separate root.
    inflater.inflate(R.layout.order_filter_logo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderFilterLogoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.et_order_filter;
      EditText etOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (etOrderFilter == null) {
        break missingId;
      }

      id = R.id.tv_order_filter_title;
      TextView tvOrderFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilterTitle == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any parent type works as long as both
      // children are found.
      return new OrderFilterLogoViewBinding(rootView, etOrderFilter, tvOrderFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
