/*
 * Holds the root and eighteen child views of one inflated screen layout. They are a toolbar, a tab
 * layout, a map view, a pull-to-refresh container, two plain views, and three groups of one layout
 * and three text views each, prefixed dis, fast and money. bind finds every child by id in a fixed
 * order and builds the holder only when all eighteen are present; otherwise it throws with the
 * name of the first missing id. Both inflate overloads end in bind, so every public field of an
 * instance is non-null, and the references never change after construction.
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

import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;

public final class CarholderMapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CommonTabLayout commonTabLayout1;

  @NonNull
  public final TextView disDisTv;

  @NonNull
  public final LinearLayout disLayout;

  @NonNull
  public final TextView disTimeTv;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView fastDisTv;

  @NonNull
  public final LinearLayout fastLayout;

  @NonNull
  public final TextView fastTimeTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView moneyDisTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only place instances are made and its null checks cannot be bypassed.
   * Arguments are stored in the same order as the fields are declared.
   */
  private CarholderMapDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout1,
      @NonNull TextView disDisTv, @NonNull LinearLayout disLayout, @NonNull TextView disTimeTv,
      @NonNull TextView disTv, @NonNull TextView fastDisTv, @NonNull LinearLayout fastLayout,
      @NonNull TextView fastTimeTv, @NonNull TextView fastTv, @NonNull MapView mapView,
      @NonNull TextView moneyDisTv, @NonNull LinearLayout moneyLayout,
      @NonNull TextView moneyTimeTv, @NonNull TextView moneyTv,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout1 = commonTabLayout1;
    this.disDisTv = disDisTv;
    this.disLayout = disLayout;
    this.disTimeTv = disTimeTv;
    this.disTv = disTv;
    this.fastDisTv = fastDisTv;
    this.fastLayout = fastLayout;
    this.fastTimeTv = fastTimeTv;
    this.fastTv = fastTv;
    this.mapView = mapView;
    this.moneyDisTv = moneyDisTv;
    this.moneyLayout = moneyLayout;
    this.moneyTimeTv = moneyTimeTv;
    this.moneyTv = moneyTv;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout that was given to bind, typed narrower than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarholderMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarholderMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false, so the parent, if any, only supplies layout params. The addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.carholder_map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarholderMapDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so at any break id names the view that was not found.
    // Lookups search the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Ids are checked in this order, and the first miss ends the search. If, say, disLayout and
      // view2 are both absent, only disLayout's name is reported.
      id = R.id.common_tab_layout1;
      CommonTabLayout commonTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout1 == null) {
        break missingId;
      }

      id = R.id.disDisTv;
      TextView disDisTv = ViewBindings.findChildViewById(rootView, id);
      if (disDisTv == null) {
        break missingId;
      }

      id = R.id.disLayout;
      LinearLayout disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.disTimeTv;
      TextView disTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTv == null) {
        break missingId;
      }

      id = R.id.disTv;
      TextView disTv = ViewBindings.findChildViewById(rootView, id);
      if (disTv == null) {
        break missingId;
      }

      id = R.id.fastDisTv;
      TextView fastDisTv = ViewBindings.findChildViewById(rootView, id);
      if (fastDisTv == null) {
        break missingId;
      }

      id = R.id.fastLayout;
      LinearLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break missingId;
      }

      id = R.id.fastTimeTv;
      TextView fastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTv == null) {
        break missingId;
      }

      id = R.id.fastTv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      // mapView is looked up like any other child. A layout that lacks it fails here, before the
      // later ids are checked.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.moneyDisTv;
      TextView moneyDisTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDisTv == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moneyTimeTv;
      TextView moneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTimeTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // though all children were found.
      return new CarholderMapDetailActivityBinding((LinearLayout) rootView, appToolber,
          commonTabLayout1, disDisTv, disLayout, disTimeTv, disTv, fastDisTv, fastLayout,
          fastTimeTv, fastTv, mapView, moneyDisTv, moneyLayout, moneyTimeTv, moneyTv,
          swipeRefreshMoreLayout, view1, view2);
    }
    // Reached only through a break. getResourceName yields the package-qualified name of the id,
    // which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
