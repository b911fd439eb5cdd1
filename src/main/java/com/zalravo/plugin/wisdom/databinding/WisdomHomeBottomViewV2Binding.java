/*
 * Binds a layout inflated directly into a parent supplied by the caller, and exposes two ImageView
 * and two TextView children. The parent acts as the root: inflate attaches the children to it and
 * bind searches it, so getRoot returns the parent. Lookups run in field order and stop at the
 * first missing id.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * 首页-底部
 */
public final class WisdomHomeBottomViewV2Binding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent was passed in, not the root of an inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivSafeguard;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private WisdomHomeBottomViewV2Binding(@NonNull View rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivSafeguard,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivSafeguard = ivSafeguard;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBottomViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it is both the target the children attach to and the binding
    // root; no overload inflates a detached view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Returns parent after adding the children, so bind receives parent directly.
    inflater.inflate(R.layout.wisdom_home_bottom_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static WisdomHomeBottomViewV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      // Reached only if iv_customer_service was found. When that view is missing, the exception
      // names iv_customer_service even if the others are also absent.
      id = R.id.iv_safeguard;
      ImageView ivSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeguard == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new WisdomHomeBottomViewV2Binding(rootView, ivCustomerService, ivSafeguard, tvTitle1,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
