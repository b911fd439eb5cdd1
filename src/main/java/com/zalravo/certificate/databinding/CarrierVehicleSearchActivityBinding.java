/*
 * Gives typed access to a search layout with a back icon, a text input with a clear control, a
 * search text button and a pull-to-refresh list container. inflate produces the root without
 * attaching it by default and hands it to bind. bind resolves each of the five children in turn,
 * so a successful result has every field set, and a missing child throws before any instance
 * exists.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Binding for R.layout.carrier_vehicle_search_activity: a search bar (back button, input, search
 * button) and a refresh list container.
 */
public final class CarrierVehicleSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by id below the LinearLayout root. It is typed separately from the
   * root, so the two classes can differ.
   */
  @NonNull
  public final ConstraintLayout clOilSearch;

  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found under id refresh_more_layout. The layout must use SwipeRefreshMoreLayout or a subclass
   * of it, or the assignment in bind fails its cast.
   */
  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind; the parameter order matches the constructor call
   * there.
   */
  private CarrierVehicleSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOilSearch, @NonNull EditTextCloseView etInput,
      @NonNull ImageView ivBack, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clOilSearch = clOilSearch;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.refreshMoreLayout = refreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so bind gets the inflated root even when a parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.carrier_vehicle_search_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierVehicleSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.cl_oil_search;
      ConstraintLayout clOilSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOilSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      // findChildViewById's result is cast to EditTextCloseView at this assignment. A different
      // class under et_input throws ClassCastException instead of breaking out.
      EditTextCloseView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. A root other than a LinearLayout
      // throws ClassCastException at this cast.
      return new CarrierVehicleSearchActivityBinding((LinearLayout) rootView, clOilSearch, etInput,
          ivBack, refreshMoreLayout, tvSearch);
    }
    // id holds the first failed lookup, such as R.id.iv_back, which getResourceName renders as
    // com.zalravo.certificate:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
