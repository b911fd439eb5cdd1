/*
 * Binds the views of the order_shipments_success_activity layout to typed fields. Either inflate
 * overload inflates the layout and passes the root to bind, which looks up each required child by
 * id in a fixed order and stops at the first one missing. The cl child is passed on to
 * OrderShipmentsSuccessTopIncludeBinding.bind, so this binding holds a second binding for that
 * subtree. The constructor is private, so instances come only from bind, and each field is final
 * and set once.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.PublicWelfareActivitiesView;
import com.zalravo.plugin.order.R;

/**
 * Holds one reference per required view, found once during bind; the fields are final and are
 * never looked up again.
 */
public final class OrderShipmentsSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Holds a nested binding instead of a plain view, so the include's children are reached as
   * cl.tvStep1 and so on without separate lookups.
   */
  @NonNull
  public final OrderShipmentsSuccessTopIncludeBinding cl;

  @NonNull
  public final ConstraintLayout clLoadUnload;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final PublicWelfareActivitiesView publicWelfareActivitiesView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessToast;

  @NonNull
  public final TextView tvSuccessToast2;

  @NonNull
  public final TextView tvToast1;

  @NonNull
  public final TextView tvToast2;

  @NonNull
  public final View viewLines;

  /**
   * Private, so bind is the only caller, and it gets here only after every lookup has returned a
   * non-null view.
   */
  private OrderShipmentsSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull OrderShipmentsSuccessTopIncludeBinding cl,
      @NonNull ConstraintLayout clLoadUnload, @NonNull ImageView ivSuccessImage,
      @NonNull PublicWelfareActivitiesView publicWelfareActivitiesView, @NonNull TextView tv1,
      @NonNull TextView tvNavigation, @NonNull TextView tvSuccessTitle,
      @NonNull TextView tvSuccessToast, @NonNull TextView tvSuccessToast2,
      @NonNull TextView tvToast1, @NonNull TextView tvToast2, @NonNull View viewLines) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.cl = cl;
    this.clLoadUnload = clLoadUnload;
    this.ivSuccessImage = ivSuccessImage;
    this.publicWelfareActivitiesView = publicWelfareActivitiesView;
    this.tv1 = tv1;
    this.tvNavigation = tvNavigation;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessToast = tvSuccessToast;
    this.tvSuccessToast2 = tvSuccessToast2;
    this.tvToast1 = tvToast1;
    this.tvToast2 = tvToast2;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShipmentsSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipmentsSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent's type, while attaching stays under this method's control;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_shipments_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipmentsSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break the variable names the view that
    // failed; when several views are missing, the one checked first is reported.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl;
      View cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }
      // Bound right after the null check, so a view missing inside the include throws from the
      // nested bind with that view's id, before any later id here, such as cl_load_unload, is
      // checked.
      OrderShipmentsSuccessTopIncludeBinding binding_cl = OrderShipmentsSuccessTopIncludeBinding.bind(cl);

      id = R.id.cl_load_unload;
      ConstraintLayout clLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (clLoadUnload == null) {
        break missingId;
      }

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.publicWelfareActivitiesView;
      PublicWelfareActivitiesView publicWelfareActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (publicWelfareActivitiesView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_toast;
      TextView tvSuccessToast = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToast == null) {
        break missingId;
      }

      id = R.id.tv_success_toast2;
      TextView tvSuccessToast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessToast2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_1;
      TextView tvToast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast1 == null) {
        break missingId;
      }

      id = R.id.tv_toast_2;
      TextView tvToast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToast2 == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new OrderShipmentsSuccessActivityBinding((LinearLayout) rootView, appToolber,
          binding_cl, clLoadUnload, ivSuccessImage, publicWelfareActivitiesView, tv1, tvNavigation,
          tvSuccessTitle, tvSuccessToast, tvSuccessToast2, tvToast1, tvToast2, viewLines);
    }
    // Reached only through a break. For example, if every view up to tv_success_title is found but
    // tv_success_toast is not, id holds R.id.tv_success_toast, and its resource name, in
    // package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
