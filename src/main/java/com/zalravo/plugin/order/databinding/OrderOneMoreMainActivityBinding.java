/*
 * Gives typed access to the four required views of the order_one_more_main_activity layout under a
 * LinearLayout root: an AppToolber, a CommonTabLayout from com.flyco.tablayout, a FrameLayout and
 * a TextView. inflate creates the root and passes it to bind, which finds each child in a fixed
 * order and only then builds the object; bind alone reaches the private constructor.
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

public final class OrderOneMoreMainActivityBinding implements ViewBinding {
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

  private OrderOneMoreMainActivityBinding(@NonNull LinearLayout rootView,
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
  public static OrderOneMoreMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOneMoreMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for the
    // root without attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_one_more_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOneMoreMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so the exception below names the
    // first missing one; app_toolbar is checked first, so a layout lacking all four views reports
    // app_toolbar.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OrderOneMoreMainActivityBinding((LinearLayout) rootView, appToolbar,
          commonTabLayout, frameLayout, tvCName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
