/*
 * Wraps the driver_oil_boss_selecttime_activity layout in an object holding six required child
 * views: an AppToolber, a FrameLayout, an ImageView, a plain View and two TextViews, beneath a
 * LinearLayout root. The inflate overloads turn the layout into views and hand the root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only once all six are
 * found. A missing view ends bind with a NullPointerException naming that view's resource id, so
 * callers never see a partly filled binding.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

/**
 * @noinspection ALL
 */
public final class DriverOilBossSelecttimeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as a plain View, so any kind of view carrying the line_month_date id satisfies the
   * lookup. The other fields need the exact declared types.
   */
  @NonNull
  public final View lineMonthDate;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectType;

  private DriverOilBossSelecttimeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout flContent, @NonNull ImageView ivClear,
      @NonNull View lineMonthDate, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.flContent = flContent;
    this.ivClear = ivClear;
    this.lineMonthDate = lineMonthDate;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilBossSelecttimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    // Callers place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilBossSelecttimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because the parent here only supplies layout
    // params. When attachToParent is true, addView below runs on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.driver_oil_boss_selecttime_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilBossSelecttimeActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each missing view breaks to the throw after this block, and lookups after it are skipped.
    // For example, if fl_content and iv_clear exist but line_month_date does not, id ends as
    // R.id.line_month_date.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.fl_content;
      // findChildViewById returns a generic type, so a view that has this id but is not a
      // FrameLayout fails on this assignment with a ClassCastException rather than being reported
      // as missing.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.line_month_date;
      View lineMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (lineMonthDate == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The argument order must match the
      // constructor, since the two TextViews could be swapped without a compile error.
      return new DriverOilBossSelecttimeActivityBinding((LinearLayout) rootView, appToolber,
          flContent, ivClear, lineMonthDate, tvSelectDate, tvSelectType);
    }
    // id holds the failed lookup, and getResourceName converts it into the full resource name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
