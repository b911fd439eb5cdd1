/*
 * Gives typed access to the views of the driver_oilrecord_apply_list_fragment layout: two custom
 * layout types from other packages, plus text views and LinearLayout rows under a LinearLayout
 * root. Both inflate overloads end in bind. bind resolves nine required children one after another
 * and stops at the first that is absent, throwing a NullPointerException that names it. Otherwise
 * it passes all nine to the private constructor, so no field of a returned instance is null.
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

public final class DriverOilrecordApplyListFragmentBinding implements ViewBinding {
  /**
   * The same object that bind was given; its declared type requires the layout root to be a
   * LinearLayout.
   */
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
  public final LinearLayout viewFilter;

  @NonNull
  public final LinearLayout viewMoneyType;

  @NonNull
  public final LinearLayout viewTime;

  private DriverOilrecordApplyListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout oilRecordListRefreshMoreLayout,
      @NonNull WisdomSelectDateLayout selectDate, @NonNull TextView tvIncome,
      @NonNull TextView tvMoneyType, @NonNull TextView tvOutcome, @NonNull TextView tvTime,
      @NonNull LinearLayout viewFilter, @NonNull LinearLayout viewMoneyType,
      @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.oilRecordListRefreshMoreLayout = oilRecordListRefreshMoreLayout;
    this.selectDate = selectDate;
    this.tvIncome = tvIncome;
    this.tvMoneyType = tvMoneyType;
    this.tvOutcome = tvOutcome;
    this.tvTime = tvTime;
    this.viewFilter = viewFilter;
    this.viewMoneyType = viewMoneyType;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is detached and carries no parent-generated layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DriverOilrecordApplyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilrecordApplyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, because attaching inside inflate
    // would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.driver_oilrecord_apply_list_fragment, parent, false);
    // Attaching is done by hand; parent must not be null in this case, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilrecordApplyListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup the id variable is set, so breaking out leaves it pointing at the view
    // that was missing. With viewFilter absent, for example, the six earlier lookups succeed and
    // id equals R.id.viewFilter.
    missingId: {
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

      id = R.id.viewFilter;
      LinearLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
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

      // The cast of rootView throws a ClassCastException when the root is not a LinearLayout, even
      // though every child was found.
      return new DriverOilrecordApplyListFragmentBinding((LinearLayout) rootView,
          oilRecordListRefreshMoreLayout, selectDate, tvIncome, tvMoneyType, tvOutcome, tvTime,
          viewFilter, viewMoneyType, viewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
