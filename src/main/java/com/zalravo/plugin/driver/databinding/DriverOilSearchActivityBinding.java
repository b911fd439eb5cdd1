package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

/**
 * Binding for driver_oil_search_activity: holds the views its screen reads.
 */
public final class DriverOilSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddOilStationV1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  private DriverOilSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSearchHistory, @NonNull EditText etInput, @NonNull ImageView ivAddOilStationV1, @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerViewHistory, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.etInput = etInput;
    this.ivAddOilStationV1 = ivAddOilStationV1;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerViewHistory = recyclerViewHistory;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching during inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.driver_oil_search_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in this order, and the first missing one ends the block with its id
    // kept. All eight must exist.
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_oil_station_v1;
      ImageView ivAddOilStationV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOilStationV1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DriverOilSearchActivityBinding((LinearLayout) rootView, clSearchHistory, etInput, ivAddOilStationV1, ivBack, ivDelete, recyclerViewHistory, swipeRefreshMoreLayout, tvSearch);
    }
    // The name of the first missing view, as package:id/name, goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, never leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
