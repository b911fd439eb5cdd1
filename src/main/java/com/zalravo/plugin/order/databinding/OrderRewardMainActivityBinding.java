/*
 * Binds the order_reward_main_activity layout to typed fields: a LinearLayout root with a toolbar,
 * a CommonTabLayout, a FrameLayout and a TextView. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the four children in a fixed order and returns a binding
 * only if all exist. If any is missing, it reports that child's resource name in a
 * NullPointerException instead.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

/** A view binding class for {@link com.zalravo.plugin.order.R.layout.order_reward_main_activity}.  */
public final class OrderRewardMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvCName;

  private OrderRewardMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvCName) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.tvCName = tvCName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRewardMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRewardMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the actual attaching is done by the
    // explicit addView below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.order_reward_main_activity, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRewardMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, tab layout, frame layout, then tvCName. id is reassigned before each
    // one, so a break leaves it set to the child that failed. For example, a layout lacking
    // tv_c_name fails only at the fourth lookup.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // Found by id like the other children; this is the frame_layout container the layout
      // declares.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      // All four children were found, so every public field gets a non-null view; the root is cast
      // to LinearLayout, which must match the layout's root type.
      return new OrderRewardMainActivityBinding((LinearLayout) rootView, appToolbar, commonTabLayout,
          frameLayout, tvCName);
    }
    // Reached only through a break; the resource name of the failing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
