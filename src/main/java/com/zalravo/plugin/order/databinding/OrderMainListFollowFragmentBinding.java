/*
 * Holds the views of the order_main_list_follow_fragment layout. Callers enter through inflate,
 * which inflates the layout and passes the root on, or straight through bind for a root built
 * elsewhere. bind resolves seven children in a fixed order. Two of them are included layouts
 * wrapped by OrderEasyLoadingViewBinding and OrderUnloadViewBinding, whose own bind runs as soon
 * as each root is found.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class OrderMainListFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Built by OrderEasyLoadingViewBinding.bind from the child with id view_easy_load, so that
   * included layout's own children are checked when this binding is made.
   */
  @NonNull
  public final OrderEasyLoadingViewBinding viewEasyLoad;

  @NonNull
  public final OrderUnloadViewBinding viewUnload;

  @NonNull
  public final LinearLayout viewVipLoad;

  /**
   * Private; callers get instances from inflate or bind, which fill each parameter with a non-null
   * view or nested binding.
   */
  private OrderMainListFollowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnToTop, @NonNull ImageView ivEdit, @NonNull LinearLayout llFollow,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull OrderEasyLoadingViewBinding viewEasyLoad, @NonNull OrderUnloadViewBinding viewUnload,
      @NonNull LinearLayout viewVipLoad) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.ivEdit = ivEdit;
    this.llFollow = llFollow;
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
  public static OrderMainListFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded because inflating with true would return the parent instead
    // of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.order_main_list_follow_fragment, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListFollowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the remaining lookups and the constructor; id keeps
    // the id of the child that was missing.
    missingId: {
      id = R.id.btn_to_top;
      ImageView btnToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.view_easy_load;
      // The nested bind runs before the next lookup. A child missing inside the easy-load layout
      // therefore throws from that nested bind, even if later children such as view_unload are
      // also absent.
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

      // The root is cast to LinearLayout here and passed along with all seven resolved children.
      return new OrderMainListFollowFragmentBinding((LinearLayout) rootView, btnToTop, ivEdit,
          llFollow, swipeRefreshMoreLayout, binding_viewEasyLoad, binding_viewUnload, viewVipLoad);
    }
    // Example: with view_vip_load absent, the six earlier steps succeed, including both nested
    // binds. id then equals R.id.view_vip_load and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
