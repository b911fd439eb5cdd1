/*
 * Binds the order_change_carrier_history_search_activity layout: a LinearLayout root with search
 * views (back, search and clear icons, a text input, a search button, a container and a background
 * view) and a SwipeRefreshMoreLayout. The inflate overloads load the layout and pass the root to
 * bind. bind looks up the eight children in a fixed order and either returns a binding holding all
 * of them or throws, naming the first missing id.
 */
package com.zalravo.plugin.order.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierHistorySearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClear;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final ConstraintLayout viewSearch;

  @NonNull
  public final View viewSearchBg;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there;
   * the three ImageView parameters share a type, so their order must match bind's new call.
   */
  private OrderChangeCarrierHistorySearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText edSearch, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClear,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull ConstraintLayout viewSearch,
      @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.imgSearchClear = imgSearchClear;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewSearch = viewSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because an attaching inflate returns the parent, not this root;
    // attaching is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_change_carrier_history_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierHistorySearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves it naming the view that failed.
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_clear;
      ImageView imgSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClear == null) {
        break missingId;
      }

      // The lookup is typed SwipeRefreshMoreLayout, so a view of another class with this id throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_search;
      ConstraintLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout, or this
      // cast throws.
      return new OrderChangeCarrierHistorySearchActivityBinding((LinearLayout) rootView, btnSearch,
          edSearch, imgBack, imgSearch, imgSearchClear, swipeRefreshMoreLayout, viewSearch,
          viewSearchBg);
    }
    // Example: if img_search_clear is absent, the first four lookups succeed, id holds
    // R.id.img_search_clear, and the message ends with its package:id/img_search_clear name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
