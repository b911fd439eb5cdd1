/*
 * Inflates or wraps the preconsumption receipt fragment layout and gives direct, typed access to
 * its date selector, refresh container and income and outcome text views. inflate builds the view
 * tree and hands the root to bind, which resolves all four children by id before the constructor
 * runs. A layout lacking any of them makes bind throw instead of returning a partial binding.
 */
package com.zalravo.plugin.wisdom.databinding;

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
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomOilPreconsumptionReceiptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOutcome;

  private WisdomOilPreconsumptionReceiptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvIncome,
      @NonNull TextView tvOutcome) {
    this.rootView = rootView;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvIncome = tvIncome;
    this.tvOutcome = tvOutcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomOilPreconsumptionReceiptFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomOilPreconsumptionReceiptFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only in the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_oil_preconsumption_receipt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomOilPreconsumptionReceiptFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so the break carries the id of the view that
      // failed; with swipeRefreshMoreLayout missing, id equals R.id.swipeRefreshMoreLayout.
      id = R.id.select_date;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      TextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new WisdomOilPreconsumptionReceiptFragmentBinding((LinearLayout) rootView, selectDate,
          swipeRefreshMoreLayout, tvIncome, tvOutcome);
    }
    // getResourceName expands the stored id into a readable name such as package:id/tv_outcome for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
