/*
 * Gives typed access to the five child views of the enter_prise_vehicle_search_activity layout and
 * to its LinearLayout root, including the custom EditTextCloseView and SwipeRefreshMoreLayout
 * widgets. The inflate overloads inflate the layout without attaching it, optionally add it to
 * parent, then call bind. bind looks the views up in the order cl_oil_search, et_input, iv_back,
 * refresh_more_layout, tv_search and throws a NullPointerException naming the first that is
 * absent.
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

public final class EnterPriseVehicleSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOilSearch;

  /**
   * A view with the et_input ID that is not an EditTextCloseView makes bind throw
   * ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public final EditTextCloseView etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  private EnterPriseVehicleSearchActivityBinding(@NonNull LinearLayout rootView,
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
  public static EnterPriseVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPriseVehicleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent, if
    // non-null, still supplies its layout params.
    View root = inflater.inflate(R.layout.enter_prise_vehicle_search_activity, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPriseVehicleSearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the failure path below can report which view was not
    // found.
    missingId: {
      id = R.id.cl_oil_search;
      ConstraintLayout clOilSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOilSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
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

      return new EnterPriseVehicleSearchActivityBinding((LinearLayout) rootView, clOilSearch, etInput,
          ivBack, refreshMoreLayout, tvSearch);
    }
    // Example: if cl_oil_search and et_input are found but iv_back is not, the message names
    // iv_back, and refresh_more_layout and tv_search are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
