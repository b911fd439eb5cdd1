/*
 * Gives typed references to the views of the user_singin_adapter2 layout, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * three children by ID, takes the root itself as rlRootView, and throws a NullPointerException
 * naming the first missing ID.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserSinginAdapter2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntegral;

  /**
   * Same object as the value getRoot returns, since bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvIntegral;

  private UserSinginAdapter2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntegral,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSinginAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. Otherwise the parent only supplies
   * LayoutParams during inflation.
   */
  @NonNull
  public static UserSinginAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_singin_adapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSinginAdapter2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below rootView and would not match the root itself. The cast throws ClassCastException if
      // the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      // tv_integral is read from com.zalravo.pluginreact.R, not this app's R.
      id = com.zalravo.pluginreact.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      return new UserSinginAdapter2Binding((RelativeLayout) rootView, ivIntegral, rlRootView,
          tvDayTime, tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
