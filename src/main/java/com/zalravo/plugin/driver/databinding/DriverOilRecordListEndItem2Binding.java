/*
 * Binds the driver_oil_record_list_end_item_2 layout, a ConstraintLayout root holding four
 * TextViews and one ImageView. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves all five children in order and constructs the binding only when none is
 * missing. Otherwise it throws with the first missing id's resource name.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilRecordListEndItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDiscountInfo;

  /**
   * Despite the tv prefix, this view is an ImageView, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tvExpenditureLabel;

  @NonNull
  public final TextView tvOilCardNumber;

  private DriverOilRecordListEndItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull TextView tvDiscountInfo,
      @NonNull ImageView tvExpenditureLabel, @NonNull TextView tvOilCardNumber) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvExpenditureLabel = tvExpenditureLabel;
    this.tvOilCardNumber = tvOilCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordListEndItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordListEndItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the binding always wraps the inflated root. The manual
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.driver_oil_record_list_end_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordListEndItem2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every failed lookup leaves the block through this label, so the return at its end runs only
    // once all five views exist.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      // The declared type must match the layout: if tv_expenditure_label is not an ImageView,
      // assigning the generic lookup result fails with ClassCastException rather than returning
      // null.
      id = R.id.tv_expenditure_label;
      ImageView tvExpenditureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureLabel == null) {
        break missingId;
      }

      id = R.id.tv_oil_card_number;
      TextView tvOilCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOilCardNumber == null) {
        break missingId;
      }

      // This root is cast to ConstraintLayout, unlike the LinearLayout roots of the other
      // bindings, so the layout's top element must be a ConstraintLayout.
      return new DriverOilRecordListEndItem2Binding((ConstraintLayout) rootView, tvAmount, tvDateTime,
          tvDiscountInfo, tvExpenditureLabel, tvOilCardNumber);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order. For example, if tv_date_time is missing, the name ends in id/tv_date_time, and any
    // later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
