/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root instead of a new view. inflate requires the parent, adds the layout's
 * views to it, then calls bind on the parent. bind finds four children in a fixed order and throws
 * with the name of the first one that is absent. getRoot returns a plain View because the root is
 * whatever the caller passed.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainCopyHeaderNewChild1ViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconToast;

  @NonNull
  public final ImageView ivRouteRedDot;

  @NonNull
  public final TextView tvServer;

  private HomeMainCopyHeaderNewChild1ViewBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconToast,
      @NonNull ImageView ivRouteRedDot, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconToast = ivIconToast;
    this.ivRouteRedDot = ivRouteRedDot;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only this overload because the layout's views must go into an existing parent; a null
   * parent is rejected before inflation.
   */
  @NonNull
  public static HomeMainCopyHeaderNewChild1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, which is why bind runs on
    // parent rather than on the return value.
    inflater.inflate(R.layout.home_main_copy_header_new_child1_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainCopyHeaderNewChild1ViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_toast;
      ImageView ivIconToast = ViewBindings.findChildViewById(rootView, id);
      if (ivIconToast == null) {
        break missingId;
      }

      id = R.id.iv_route_red_dot;
      ImageView ivRouteRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteRedDot == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the root need not be any particular layout type.
      return new HomeMainCopyHeaderNewChild1ViewBinding(rootView, ivIcon, ivIconToast,
          ivRouteRedDot, tvServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
