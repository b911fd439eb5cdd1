/*
 * Binds the driver_oil_record_list_item layout: a LinearLayout root with four TextViews and three
 * plain Views. Both inflate overloads inflate the layout and call bind. bind looks up all seven
 * ids in a fixed order before constructing the binding. An instance therefore always has every
 * field set.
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

public final class DriverOilRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oilRecordItemDisbursementType;

  @NonNull
  public final TextView oilRecordItemOrderNumber;

  @NonNull
  public final TextView oilRecordItemTime;

  @NonNull
  public final TextView tvYouhuidi;

  /**
   * The three viewLine fields are typed as plain View, so only View methods such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private DriverOilRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oilRecordItemDisbursementType,
      @NonNull TextView oilRecordItemOrderNumber, @NonNull TextView oilRecordItemTime,
      @NonNull TextView tvYouhuidi, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.oilRecordItemDisbursementType = oilRecordItemDisbursementType;
    this.oilRecordItemOrderNumber = oilRecordItemOrderNumber;
    this.oilRecordItemTime = oilRecordItemTime;
    this.tvYouhuidi = tvYouhuidi;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching is done
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any null lookup jumps past the end of this labeled block, so the return inside it runs only
    // when all seven views were found.
    missingId: {
      id = R.id.oil_record_item_disbursement_type;
      TextView oilRecordItemDisbursementType = ViewBindings.findChildViewById(rootView, id);
      if (oilRecordItemDisbursementType == null) {
        break missingId;
      }

      id = R.id.oil_record_item_order_number;
      TextView oilRecordItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (oilRecordItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.oil_record_item_time;
      TextView oilRecordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (oilRecordItemTime == null) {
        break missingId;
      }

      id = R.id.tv_youhuidi;
      TextView tvYouhuidi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuidi == null) {
        break missingId;
      }

      // view_line and viewLine1/viewLine2 use different id spellings, and each must exist under
      // that exact id. For example, a layout with view_line but no viewLine1 fails at the next
      // lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root element is
      // some other view type.
      return new DriverOilRecordListItemBinding((LinearLayout) rootView,
          oilRecordItemDisbursementType, oilRecordItemOrderNumber, oilRecordItemTime, tvYouhuidi,
          viewLine, viewLine1, viewLine2);
    }
    // Because lookups stop at the first gap, the name resolved here is the earliest missing id in
    // order. For example, a missing tv_youhuidi produces a message ending in id/tv_youhuidi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
