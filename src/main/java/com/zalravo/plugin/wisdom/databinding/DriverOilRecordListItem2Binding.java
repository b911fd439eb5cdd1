/*
 * Binds the driver_oil_record_list_item_2 layout to six fields under a LinearLayout root: five
 * TextViews and one ImageView held in tvExpenditureLabel despite its tv prefix. Either inflate
 * overload creates the tree unattached, adds it to the parent on request, and passes the root to
 * bind. bind resolves the six ids in declaration order and returns a binding only once each is
 * found. The first failure ends the search and raises a NullPointerException carrying that id's
 * resource name.
 */
package com.zalravo.plugin.wisdom.databinding;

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

import com.zalravo.plugin.wisdom.R;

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
   * Typed as ImageView rather than TextView; the lookup in bind assigns to the same type, so a
   * view of an incompatible type under this id fails with ClassCastException there.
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
    // Passing parent while attaching is false lets the inflater use the parent only to build the
    // root's layout params, without adding the root to it.
    View root = inflater.inflate(R.layout.driver_oil_record_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordListItem2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if tv_amount and tv_date_time are found but tv_discount_info
    // is not, id holds R.id.tv_discount_info when the block is left, and the remaining three are
    // never searched.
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

      return new DriverOilRecordListItem2Binding((LinearLayout) rootView, tvAmount, tvDateTime,
          tvDiscountInfo, tvDiscountSum, tvExpenditureLabel, tvOilCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
