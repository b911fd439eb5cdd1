/*
 * Binds the order_bill_container_fragment_adapter layout: a LinearLayout root holding two
 * TextViews, tvContainerName and tvContainerWeight. inflate creates the tree and calls bind, which
 * looks up both children and returns an instance only if both exist. Otherwise it throws, naming
 * the first missing ID, so the fields of a returned instance are never null.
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

import com.zalravo.plugin.order.R;

public final class OrderBillContainerFragmentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvContainerWeight;

  /**
   * Private. bind calls it only after both lookups have passed their null checks.
   */
  private OrderBillContainerFragmentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContainerName, @NonNull TextView tvContainerWeight) {
    this.rootView = rootView;
    this.tvContainerName = tvContainerName;
    this.tvContainerWeight = tvContainerWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillContainerFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, so the root receives no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillContainerFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, the addView below attaches
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_bill_container_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillContainerFragmentAdapterBinding bind(@NonNull View rootView) {
    int id;
    // tv_container_name is checked first; if it is missing, tv_container_weight is never searched
    // and the error names tv_container_name.
    missingId: {
      id = R.id.tv_container_name;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tv_container_weight;
      TextView tvContainerWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so only views with
      // that root type can be bound.
      return new OrderBillContainerFragmentAdapterBinding((LinearLayout) rootView, tvContainerName,
          tvContainerWeight);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives it a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
