/*
 * Binds the views of a layout whose root is a LinearLayout: the inflate overloads build the
 * layout, bind finds six required children in a fixed order and the private constructor stores
 * them in final public fields. The first child that cannot be found ends the search, and a
 * NullPointerException carrying that ID's resource name is thrown instead of returning a partial
 * binding.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverManagerEnterpriseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final View viewBg;

  private DriverManagerEnterpriseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText edSearch, @NonNull ImageView imgClear,
      @NonNull ImageView searchIv, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.edSearch = edSearch;
    this.imgClear = imgClear;
    this.searchIv = searchIv;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverManagerEnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverManagerEnterpriseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added explicitly below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_manager_enterprise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverManagerEnterpriseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar and swipe-refresh IDs resolve through other modules' R classes, so the layout
      // must reference those exact IDs rather than ones from this app's R class.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DriverManagerEnterpriseActivityBinding((LinearLayout) rootView, appToolber, edSearch,
          imgClear, searchIv, swipeRefreshMoreLayout, viewBg);
    }
    // Resolves the failing id to its full resource name; for example, a missing img_clear is
    // reported by that name while search_iv and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
