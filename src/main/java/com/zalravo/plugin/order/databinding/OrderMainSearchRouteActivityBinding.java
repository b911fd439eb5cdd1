/*
 * Holds typed references to the views of the order_main_search_route_activity layout, whose root
 * is a LinearLayout. bind does the work for both inflate methods and for an already inflated root.
 * It resolves nine children by id, including custom toolbar and input widgets and two
 * RecyclerViews. It aborts with a NullPointerException naming the first id it cannot find, so a
 * constructed instance has every field set.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

public final class OrderMainSearchRouteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as InputViewClick, so the view under choose_end_time must be that class or a subclass; a
   * mismatch fails in bind with ClassCastException.
   */
  @NonNull
  public final InputViewClick chooseEndTime;

  @NonNull
  public final InputViewClick chooseStartTime;

  @NonNull
  public final EditText etOrderFilter;

  @NonNull
  public final InputViewEdit inputName;

  @NonNull
  public final RecyclerView recyclerEnd;

  @NonNull
  public final RecyclerView recyclerStart;

  @NonNull
  public final TextView tvOrderFilterTitle;

  private OrderMainSearchRouteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnCommit,
      @NonNull InputViewClick chooseEndTime, @NonNull InputViewClick chooseStartTime,
      @NonNull EditText etOrderFilter, @NonNull InputViewEdit inputName,
      @NonNull RecyclerView recyclerEnd, @NonNull RecyclerView recyclerStart,
      @NonNull TextView tvOrderFilterTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCommit = btnCommit;
    this.chooseEndTime = chooseEndTime;
    this.chooseStartTime = chooseStartTime;
    this.etOrderFilter = etOrderFilter;
    this.inputName = inputName;
    this.recyclerEnd = recyclerEnd;
    this.recyclerStart = recyclerStart;
    this.tvOrderFilterTitle = tvOrderFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainSearchRouteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainSearchRouteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; the flag is honored by the addView call below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_main_search_route_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainSearchRouteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, app_toolbar first and tv_order_filter_title last, and id is
    // updated before each, so the first missing view is the one reported even if later ones are
    // also missing.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.choose_end_time;
      InputViewClick chooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndTime == null) {
        break missingId;
      }

      id = R.id.choose_start_time;
      InputViewClick chooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartTime == null) {
        break missingId;
      }

      id = R.id.et_order_filter;
      EditText etOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (etOrderFilter == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputViewEdit inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.recycler_end;
      RecyclerView recyclerEnd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnd == null) {
        break missingId;
      }

      id = R.id.recycler_start;
      RecyclerView recyclerStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStart == null) {
        break missingId;
      }

      id = R.id.tv_order_filter_title;
      TextView tvOrderFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFilterTitle == null) {
        break missingId;
      }

      // Only reached after all nine checks pass; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new OrderMainSearchRouteActivityBinding((LinearLayout) rootView, appToolbar, btnCommit,
          chooseEndTime, chooseStartTime, etOrderFilter, inputName, recyclerEnd, recyclerStart,
          tvOrderFilterTitle);
    }
    // getResourceName converts the stored numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
