/*
 * Wraps the view tree of the order_main_list_convection_fragment layout in one object whose public
 * fields point at its required children. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id and builds the instance through the private constructor. Two children,
 * the easy-load and unload views, are wrapped by their own binding classes, so binding can also
 * fail inside those nested bind calls.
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

public final class OrderMainListConvectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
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
   * Holds a nested binding rather than a view; its own root is the child found under
   * R.id.view_easy_load.
   */
  @NonNull
  public final OrderEasyLoadingViewBinding viewEasyLoad;

  @NonNull
  public final OrderUnloadViewBinding viewUnload;

  @NonNull
  public final LinearLayout viewVipLoad;

  private OrderMainListConvectionFragmentBinding(@NonNull LinearLayout rootView,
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
  public static OrderMainListConvectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListConvectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // makes the call return this layout's own root; with true it would return parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.order_main_list_convection_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListConvectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break out of this block leaves it naming the first
    // child that was not found; the remaining lookups and the constructor are skipped.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has this id.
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
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // that follows does its own lookups and may throw for a child missing inside it.
      View viewEasyLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewEasyLoad == null) {
        break missingId;
      }
      OrderEasyLoadingViewBinding binding_viewEasyLoad = OrderEasyLoadingViewBinding.bind(viewEasyLoad);

      id = R.id.view_unload;
      View viewUnload = ViewBindings.findChildViewById(rootView, id);
      if (viewUnload == null) {
        break missingId;
      }
      OrderUnloadViewBinding binding_viewUnload = OrderUnloadViewBinding.bind(viewUnload);

      id = R.id.view_vip_load;
      LinearLayout viewVipLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLoad == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new OrderMainListConvectionFragmentBinding((LinearLayout) rootView, btnClear, btnSearch,
          btnToTop, searchTitle, swipeRefreshMoreLayout, binding_viewEasyLoad, binding_viewUnload,
          viewVipLoad);
    }
    // For example, if search_title is absent, the three earlier lookups succeed and id is left at
    // R.id.search_title. The message then ends with a resource name whose entry part is
    // search_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
