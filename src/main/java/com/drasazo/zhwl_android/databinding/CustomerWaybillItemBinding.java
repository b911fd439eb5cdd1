/*
 * Binds the customer_waybill_item layout, a RelativeLayout root with the tvAddress and tvFlag
 * TextViews. inflate creates the tree and passes the root to bind. bind finds both TextViews by ID
 * and either returns the binding or throws a NullPointerException naming the first missing ID.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class CustomerWaybillItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFlag;

  private CustomerWaybillItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWaybillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerWaybillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_waybill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerWaybillItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, and a complete set returns from inside
    // it.
    missingId: {
      // tv_address comes from another package's R class, while tv_flag is this module's own, so
      // the layout must use both exact IDs.
      id = com.zalravo.libtools.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, R.id.tv_flag);
      if (tvFlag == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout, or a ClassCastException follows.
      return new CustomerWaybillItemBinding((RelativeLayout) rootView, tvAddress, tvFlag);
    }
    // id holds whichever lookup failed. If both are missing, it names tv_address, since that one
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
