/*
 * Holds typed references to a LinearLayout root and eight views inside the
 * driver_oil_record_apply_list_fragment_2 layout: a SwipeRefreshMoreLayout, a
 * WisdomSelectDateLayout, four TextViews and two nested LinearLayouts. Both inflate overloads
 * inflate the layout and pass the root to bind. Callers that already hold the view tree can call
 * bind directly. bind finds every required view before it builds the object, so an instance exists
 * only when all eight were found.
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

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class DriverOilRecordApplyListFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewMoneyType;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Only bind reaches this, after all eight lookups succeeded, so each field really is non-null as
   * annotated.
   */
  private DriverOilRecordApplyListFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout,
      @NonNull WisdomSelectDateLayout selectDate, @NonNull TextView tvIncome,
      @NonNull TextView tvMoneyType, @NonNull TextView tvOutcome, @NonNull TextView tvTime,
      @NonNull LinearLayout viewMoneyType, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.oilRecordListRefreshMoreLayout = oilRecordListRefreshMoreLayout;
    this.selectDate = selectDate;
    this.tvIncome = tvIncome;
    this.tvMoneyType = tvMoneyType;
    this.tvOutcome = tvOutcome;
    this.tvTime = tvTime;
    this.viewMoneyType = viewMoneyType;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilRecordApplyListFragment2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilRecordApplyListFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps
    // attachment here, so the root itself, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.driver_oil_record_apply_list_fragment_2, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilRecordApplyListFragment2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Reaching the return means every view was found.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first is reported.
      // For example, if tv_income and tvTime are both absent, id still holds R.id.tv_income when
      // the break happens.
      id = R.id.oilRecordListRefreshMoreLayout;
      SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilRecordListRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.select_date;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMoneyType;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewMoneyType;
      LinearLayout viewMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyType == null) {
        break missingId;
      }

      id = R.id.viewTime;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new DriverOilRecordApplyListFragment2Binding((LinearLayout) rootView,
          oilRecordListRefreshMoreLayout, selectDate, tvIncome, tvMoneyType, tvOutcome, tvTime,
          viewMoneyType, viewTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends with id/tv_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
