/*
 * Holds typed references to the views of the order_bill_bank_select_item layout: the two
 * ImageViews ivBanck and ivIcon and the tvName text. inflate always ends in bind, so a caller can
 * keep one instance per inflated view and reach its children with no further lookups.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderBillBankSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private. The only caller is bind, and it passes each view only after that view's null check
   * has passed.
   */
  private OrderBillBankSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanck,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBanck = ivBanck;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillBankSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so the root's layout
    // attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillBankSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_bill_bank_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from this layout. It does no inflation and only searches the
   * children of rootView for the three IDs.
   */
  @NonNull
  public static OrderBillBankSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBanck;
      ImageView ivBanck = ViewBindings.findChildViewById(rootView, id);
      if (ivBanck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so the fields it fills are never null.
      return new OrderBillBankSelectItemBinding((LinearLayout) rootView, ivBanck, ivIcon, tvName);
    }
    // Reached only after a break, so id is the first of ivBanck, ivIcon and tvName that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
