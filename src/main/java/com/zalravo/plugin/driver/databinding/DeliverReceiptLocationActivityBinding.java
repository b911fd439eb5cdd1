/*
 * Binds twelve child views of a LinearLayout-rooted layout to public final fields, among them an
 * EditText, a MapView, a SwipeRefreshMoreLayout and several buttons and containers. Instances come
 * only through inflate or bind, since the constructor is private. bind checks each ID in
 * declaration order and returns a holder only when every view is present. Callers then read the
 * fields directly and use getRoot for the top view; the binding keeps no other state and does no
 * view setup.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class DeliverReceiptLocationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final ImageView btnCloseHint;

  @NonNull
  public final LinearLayout btnNoFindAddress;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final SwipeRefreshMoreLayout ll;

  /**
   * Only the reference is stored here; any setup of the map view is left to the caller.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapViewRl;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewHint;

  @NonNull
  public final FrameLayout viewListAddress;

  private DeliverReceiptLocationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearAddress, @NonNull ImageView btnCloseHint,
      @NonNull LinearLayout btnNoFindAddress, @NonNull TextView btnSearch,
      @NonNull SwipeRefreshMoreLayout ll, @NonNull MapView map,
      @NonNull FrameLayout mapViewRl, @NonNull EditText searchTitle, @NonNull AppToolber toolbar,
      @NonNull TextView tvHint, @NonNull LinearLayout viewHint,
      @NonNull FrameLayout viewListAddress) {
    this.rootView = rootView;
    this.btnClearAddress = btnClearAddress;
    this.btnCloseHint = btnCloseHint;
    this.btnNoFindAddress = btnNoFindAddress;
    this.btnSearch = btnSearch;
    this.ll = ll;
    this.map = map;
    this.mapViewRl = mapViewRl;
    this.searchTitle = searchTitle;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.viewHint = viewHint;
    this.viewListAddress = viewListAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. If the inflater attached the view, inflate would
    // return parent instead of the layout root, and bind would search and cast the wrong view.
    // Attaching is decided only by the check below.
    View root = inflater.inflate(R.layout.deliver_receipt_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptLocationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in a fixed order inside the labeled block. The first null breaks out, so
    // only one missing ID is reported even if several views are absent.
    missingId: {
      id = R.id.btn_clear_address;
      ImageView btnClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddress == null) {
        break missingId;
      }

      id = R.id.btn_close_hint;
      ImageView btnCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHint == null) {
        break missingId;
      }

      id = R.id.btn_no_find_address;
      LinearLayout btnNoFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFindAddress == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      SwipeRefreshMoreLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_view_rl;
      FrameLayout mapViewRl = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRl == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_hint;
      LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.view_list_address;
      FrameLayout viewListAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewListAddress == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DeliverReceiptLocationActivityBinding((LinearLayout) rootView, btnClearAddress,
          btnCloseHint, btnNoFindAddress, btnSearch, ll, map, mapViewRl, searchTitle, toolbar,
          tvHint, viewHint, viewListAddress);
    }
    // For example, with search_title absent, btn_clear_address through map_view_rl succeed and the
    // break happens with id set to R.id.search_title. The thrown NullPointerException then carries
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
