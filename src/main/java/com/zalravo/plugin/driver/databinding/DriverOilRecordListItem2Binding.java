/*
 * Binds the driver_oil_record_list_item_2 layout, a LinearLayout root containing five TextViews
 * and one ImageView. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves the six views in order and returns a binding only when all exist. When one is missing,
 * bind reports the first gap through its resource name.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.plugin.driver.R;

public final class DriverOilRecordListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvDiscountSum;

  /**
   * The tv prefix notwithstanding, this is an ImageView, and the lookup assigns it as such.
   */
  @NonNull
  public final ImageView tvExpenditureLabel;

  @NonNull
  public final TextView tvOilCardNumber;

  private DriverOilRecordListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvDateTime, @NonNull TextView tvDiscountInfo,
      @NonNull TextView tvDiscountSum, @NonNull ImageView tvExpenditureLabel,
      @NonNull TextView tvOilCardNumber) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvDiscountSum = tvDiscountSum;
    this.tvExpenditureLabel = tvExpenditureLabel;
    this.tvOilCardNumber = tvOilCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the root is what gets bound; parent still
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.driver_oil_record_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordListItem2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Breaking out of this label on any null lookup guarantees the constructor only ever receives
    // non-null views.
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

      // tv_discount_sum is the one view this layout requires beyond those of end-item-2. Apart
      // from that view, the two bindings look up the same ids, but this one has a LinearLayout
      // root rather than a ConstraintLayout.
      id = R.id.tv_discount_sum;
      TextView tvDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSum == null) {
        break missingId;
      }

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

      // The cast needs the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DriverOilRecordListItem2Binding((LinearLayout) rootView, tvAmount, tvDateTime,
          tvDiscountInfo, tvDiscountSum, tvExpenditureLabel, tvOilCardNumber);
    }
    // id is whatever was tried last before the break. So if tv_amount is absent, the exception
    // names it even if other views are missing too, and the name ends in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
