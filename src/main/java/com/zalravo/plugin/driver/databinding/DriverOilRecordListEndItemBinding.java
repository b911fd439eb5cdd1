/*
 * Binds the driver_oil_record_list_end_item layout, whose LinearLayout root contains two
 * ImageViews and four TextViews. Both inflate overloads inflate the layout and call bind. bind can
 * also be used alone on an existing view tree. bind checks the six ids in a fixed order and builds
 * the binding only after all are found, so every public field is set once and never null.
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

public final class DriverOilRecordListEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chargetype is an ImageView in this layout, not text.
   */
  @NonNull
  public final ImageView chargetype;

  @NonNull
  public final TextView oilCardType;

  @NonNull
  public final TextView oilRecordItemDisbursementType;

  @NonNull
  public final TextView oilRecordItemOrderNumber;

  @NonNull
  public final TextView oilRecordItemTime;

  /**
   * Although its name starts with tv, this field is an ImageView. It shares its id with the field
   * of the same name in the end-item-2 binding, so each binding resolves it inside its own root.
   */
  @NonNull
  public final ImageView tvExpenditureLabel;

  private DriverOilRecordListEndItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chargetype, @NonNull TextView oilCardType,
      @NonNull TextView oilRecordItemDisbursementType,
      @NonNull TextView oilRecordItemOrderNumber, @NonNull TextView oilRecordItemTime,
      @NonNull ImageView tvExpenditureLabel) {
    this.rootView = rootView;
    this.chargetype = chargetype;
    this.oilCardType = oilCardType;
    this.oilRecordItemDisbursementType = oilRecordItemDisbursementType;
    this.oilRecordItemOrderNumber = oilRecordItemOrderNumber;
    this.oilRecordItemTime = oilRecordItemTime;
    this.tvExpenditureLabel = tvExpenditureLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordListEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordListEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params to the root.
    // Attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_oil_record_list_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordListEndItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null from any lookup exits the labeled block early, skipping construction and reaching the
    // exception code below.
    missingId: {
      // The first lookup is chargetype, so a view tree lacking every id is reported as missing
      // chargetype.
      id = R.id.chargetype;
      ImageView chargetype = ViewBindings.findChildViewById(rootView, id);
      if (chargetype == null) {
        break missingId;
      }

      id = R.id.oil_card_type;
      TextView oilCardType = ViewBindings.findChildViewById(rootView, id);
      if (oilCardType == null) {
        break missingId;
      }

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

      id = R.id.tv_expenditure_label;
      ImageView tvExpenditureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditureLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. A view tree with another root
      // type throws ClassCastException even when every child id is present.
      return new DriverOilRecordListEndItemBinding((LinearLayout) rootView, chargetype, oilCardType,
          oilRecordItemDisbursementType, oilRecordItemOrderNumber, oilRecordItemTime,
          tvExpenditureLabel);
    }
    // id holds the id that just failed, so its package:type/entry name identifies exactly one
    // missing view. For example, a layout without oil_record_item_time yields a name ending in
    // id/oil_record_item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
