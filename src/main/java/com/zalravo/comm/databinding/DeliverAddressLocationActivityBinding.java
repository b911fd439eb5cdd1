/*
 * Binds the deliver_address_location_activity layout and exposes its twelve child views as final
 * fields, among them a map, a search field, a swipe-refresh container and hint views. inflate
 * creates the layout without letting the inflater attach it, optionally adds it to a parent, then
 * calls bind. bind resolves each id in a fixed order and either builds the binding or throws
 * naming the first missing view. The constructor is private, so bind is the only way to create an
 * instance.
 */
package com.zalravo.comm.databinding;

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
import com.zalravo.comm.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverAddressLocationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final ImageView btnCloseHint;

  /**
   * Declared as a LinearLayout, so the view with id btn_no_find_address must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnNoFindAddress;

  @NonNull
  public final TextView btnSearch;

  /**
   * Typed as the project's SwipeRefreshMoreLayout; the view with id ll must be of that type for
   * bind to succeed.
   */
  @NonNull
  public final SwipeRefreshMoreLayout ll;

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

  /**
   * Only bind calls this, after confirming all twelve views are non-null.
   */
  private DeliverAddressLocationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearAddress, @NonNull ImageView btnCloseHint,
      @NonNull LinearLayout btnNoFindAddress, @NonNull TextView btnSearch,
      @NonNull SwipeRefreshMoreLayout ll, @NonNull MapView map, @NonNull FrameLayout mapViewRl,
      @NonNull EditText searchTitle, @NonNull AppToolber toolbar, @NonNull TextView tvHint,
      @NonNull LinearLayout viewHint, @NonNull FrameLayout viewListAddress) {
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

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static DeliverAddressLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which therefore returns the inflated root,
    // so bind works on the layout root instead of on parent.
    View root = inflater.inflate(R.layout.deliver_address_location_activity, parent, false);
    // parent must be non-null here; the root is added before bind runs, so it stays attached even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks to the throw below; for example, with map missing, the five views
    // before it have been found, id is R.id.map, and the remaining six are never searched.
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException only after all child lookups succeed.
      return new DeliverAddressLocationActivityBinding((LinearLayout) rootView, btnClearAddress,
          btnCloseHint, btnNoFindAddress, btnSearch, ll, map, mapViewRl, searchTitle, toolbar,
          tvHint, viewHint, viewListAddress);
    }
    // Resource name of the id that failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
