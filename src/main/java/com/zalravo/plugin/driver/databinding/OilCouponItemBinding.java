/*
 * Maps the six TextViews of the oil_coupon_item layout onto final fields under a LinearLayout
 * root. Either inflate overload inflates the layout and delegates to bind, which can also bind an
 * existing view. bind resolves every TextView before the private constructor runs, so an instance
 * always has all six.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilCouponItemBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvUseCoupon;

  /**
   * Called only by bind once each TextView is found, which upholds the NonNull fields.
   */
  private OilCouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponDetail, @NonNull TextView tvCouponTag, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvUseCoupon) {
    this.rootView = rootView;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponTag = tvCouponTag;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvUseCoupon = tvUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's XML are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params without
    // attaching. The addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.oil_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilCouponItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Six lookups run in declaration order and the first null stops the rest, so if tv_price and
    // tv_use_coupon are both absent the error names tv_price.
    missingId: {
      id = R.id.tv_coupon_date;
      TextView tvCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail;
      TextView tvCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      TextView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new OilCouponItemBinding((LinearLayout) rootView, tvCouponDate, tvCouponDetail,
          tvCouponTag, tvPrice, tvPriceTag, tvUseCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
