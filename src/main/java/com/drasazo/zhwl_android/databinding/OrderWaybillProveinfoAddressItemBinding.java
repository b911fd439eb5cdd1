/*
 * Binds the three TextViews of the order_waybill_proveinfo_address_item layout to non-null fields.
 * inflate builds the tree and passes it to bind, which checks each id in turn and throws on the
 * first one that is missing. The root is a LinearLayout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class OrderWaybillProveinfoAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressType;

  private OrderWaybillProveinfoAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddressContent, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressType) {
    this.rootView = rootView;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillProveinfoAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillProveinfoAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its LayoutParams and still returns
    // the item view itself, not the parent.
    View root = inflater.inflate(R.layout.order_waybill_proveinfo_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv_address_content, tv_address_label and tv_address_type in that order. If one is
   * absent, the labeled block is left early and the exception names that id. For example, a
   * missing tv_address_label is reported even when tv_address_type is missing as well.
   */
  @NonNull
  public static OrderWaybillProveinfoAddressItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, R.id.tv_address_content);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, R.id.tv_address_label);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, R.id.tv_address_type);
      if (tvAddressType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the constructor's argument order must match its
      // parameter order.
      return new OrderWaybillProveinfoAddressItemBinding((LinearLayout) rootView, tvAddressContent,
          tvAddressLabel, tvAddressType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
