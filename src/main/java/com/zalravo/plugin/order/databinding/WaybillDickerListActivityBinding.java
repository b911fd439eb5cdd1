/*
 * Binds the waybill_dicker_list_activity layout, a LinearLayout root with a toolbar and a
 * FrameLayout container. inflate parses the layout and passes its root to bind. bind requires both
 * children and throws, naming the first one absent; otherwise it returns an instance holding them.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class WaybillDickerListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Found by the fy_conetnt id; the lookup uses that exact spelling, so it must match the layout.
   */
  @NonNull
  public final FrameLayout fyConetnt;

  private WaybillDickerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout fyConetnt) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.fyConetnt = fyConetnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillDickerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillDickerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_dicker_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillDickerListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run toolbar first, then the container; id is updated before each so the throw
      // after the block names the one that failed.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.fy_conetnt;
      FrameLayout fyConetnt = ViewBindings.findChildViewById(rootView, id);
      if (fyConetnt == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type fails with
      // ClassCastException rather than the missing-id message.
      return new WaybillDickerListActivityBinding((LinearLayout) rootView, appToolber, fyConetnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
