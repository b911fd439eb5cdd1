/*
 * Wraps the layout_tab_waybill_else layout, a RelativeLayout holding a message tip badge and a tab
 * title. Callers either inflate it, which loads the resource and then binds, or call bind on a
 * view tree they already have. bind checks that both children exist before building the binding,
 * so the fields are never null afterwards.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;
import com.zalravo.plugin.order.R;

public final class LayoutTabWaybillElseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabWaybillElseBinding(@NonNull RelativeLayout rootView,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWaybillElseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWaybillElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving only layout parameters. When attachToParent is true
    // the view is added by hand, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.layout_tab_waybill_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWaybillElseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so the error path after the block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to RelativeLayout and wrapped. A root of any
      // other type throws ClassCastException here.
      return new LayoutTabWaybillElseBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
    }
    // Converts the failing id to its resource name for the exception message, for example the
    // resource name of tv_tab_title when only the badge was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
