/*
 * Gives typed references to the views of the user_singin_adapter layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind finds
 * four children by ID in order, throws a NullPointerException with the resource name of the first
 * missing ID, and constructs the binding only when all four are found.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserSinginAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntegral;

  /**
   * A RelativeLayout found below the root by rl_root_view, so it is a different object from the
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvIntegral;

  private UserSinginAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntegral,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvDayTime,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.ivIntegral = ivIntegral;
    this.rlRootView = rlRootView;
    this.tvDayTime = tvDayTime;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSinginAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachment. The root is added by addView only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static UserSinginAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_singin_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSinginAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id holds the ID being tried when a check breaks out, and the message after the block names
    // it. For example, a layout lacking tv_day_time fails on the third check.
    missingId: {
      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.rl_root_view;
      RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      // This ID comes from com.zalravo.pluginreact.R.
      id = com.zalravo.pluginreact.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new UserSinginAdapterBinding((LinearLayout) rootView, ivIntegral, rlRootView,
          tvDayTime, tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
