/*
 * Binds the order_main_list_prefecture_fragment2 layout to typed fields: six direct views plus two
 * included sub-layouts, which are wrapped in their own binding classes. The inflate overloads
 * build the tree and pass it to bind. bind looks up each id in order, delegates the two included
 * layouts to OrderEasyLoadingViewBinding.bind and OrderUnloadViewBinding.bind, and returns the
 * result only if every step succeeds. Any missing view ends in a NullPointerException naming the
 * id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderMainListPrefectureFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Not a View but a nested binding for an included layout; its own root and children are reached
   * through its fields and getRoot.
   */
  @NonNull
  public final OrderEasyLoadingViewBinding viewEasyLoad;

  /**
   * Also a nested binding, built from the view found under the view_unload id.
   */
  @NonNull
  public final OrderUnloadViewBinding viewUnload;

  /**
   * A plain LinearLayout, unlike the two fields above it, so it is stored as found without a
   * nested binding.
   */
  @NonNull
  public final LinearLayout viewVipLoad;

  /**
   * Receives the nested bindings already built, so the constructor does no lookups of its own.
   */
  private OrderMainListPrefectureFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnSearch, @NonNull ImageView btnToTop,
      @NonNull EditText searchTitle, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull OrderEasyLoadingViewBinding viewEasyLoad, @NonNull OrderUnloadViewBinding viewUnload,
      @NonNull LinearLayout viewVipLoad) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.btnToTop = btnToTop;
    this.searchTitle = searchTitle;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.viewEasyLoad = viewEasyLoad;
    this.viewUnload = viewUnload;
    this.viewVipLoad = viewVipLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListPrefectureFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListPrefectureFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.order_main_list_prefecture_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListPrefectureFragment2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a failed lookup is reported below.
    int id;
    // Lookups follow declaration order; on the first null the break leaves id set to that view's
    // id for the message below. For example, a missing search_title stops the run after
    // btn_to_top, leaving id at R.id.search_title.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.search_title;
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_easy_load;
      // Looked up as a plain View because only its presence matters here; typing is left to the
      // nested binding created next.
      View viewEasyLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewEasyLoad == null) {
        break missingId;
      }
      // Built as soon as the view is found, before later ids are checked. If the included layout
      // lacks one of its own children, the nested bind throws first, and the later lookups such as
      // view_unload never run.
      OrderEasyLoadingViewBinding binding_viewEasyLoad = OrderEasyLoadingViewBinding.bind(viewEasyLoad);

      id = R.id.view_unload;
      View viewUnload = ViewBindings.findChildViewById(rootView, id);
      if (viewUnload == null) {
        break missingId;
      }
      // Same pattern as the view_easy_load step: a failure inside this nested bind surfaces before
      // view_vip_load is looked up.
      OrderUnloadViewBinding binding_viewUnload = OrderUnloadViewBinding.bind(viewUnload);

      id = R.id.view_vip_load;
      LinearLayout viewVipLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLoad == null) {
        break missingId;
      }

      // Reached only when all eight lookups and both nested binds have succeeded. The cast
      // requires a LinearLayout root.
      return new OrderMainListPrefectureFragment2Binding((LinearLayout) rootView, btnClear,
          btnSearch, btnToTop, searchTitle, swipeRefreshMoreLayout, binding_viewEasyLoad,
          binding_viewUnload, viewVipLoad);
    }
    // id still holds the id that failed, and it is converted to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
