/*
 * Binds one item of the boss detail list layout, a LinearLayout root with a type image and four
 * text views, to typed fields. bind resolves these five children in order after either inflate
 * overload creates the tree, and throws a NullPointerException naming the first id it fails to
 * find.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilBossDetailAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivType;

  public final TextView tvMoney;

  public final TextView tvState;

  public final TextView tvTime;

  public final TextView tvTitle;

  private DriverOilBossDetailAdapterBinding(LinearLayout rootView, ImageView ivType,
      TextView tvMoney, TextView tvState, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilBossDetailAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets parent's layout params shape the root; attachToParent
   * true requires a non-null parent for addView.
   */
  public static DriverOilBossDetailAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_boss_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilBossDetailAdapterBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each null result breaks to the error path below; for example, a layout lacking tv_state
    // stops after tv_money, and tv_time and tv_title are never looked up.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only with all five views found; the root must be a LinearLayout for
      // the cast to pass.
      return new DriverOilBossDetailAdapterBinding((LinearLayout) rootView, ivType, tvMoney,
          tvState, tvTime, tvTitle);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
