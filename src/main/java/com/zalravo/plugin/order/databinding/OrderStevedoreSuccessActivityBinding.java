/*
 * Binds the views of the order_stevedore_success_activity layout on a ConstraintLayout root,
 * including a nested binding for the included view with id cl. bind finds appToolber, then cl,
 * which it passes at once to OrderStevedoreSuccessTopIncludeBinding.bind, then the image view and
 * the three text views. Only when every lookup passes does the private constructor receive the
 * views and the nested binding. A missing id ends bind with a NullPointerException naming it.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderStevedoreSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Holds a binding object, not a view, built in bind from the view found under R.id.cl.
   */
  @NonNull
  public final OrderStevedoreSuccessTopIncludeBinding cl;

  @NonNull
  public final ImageView ivSuccessImage;

  @NonNull
  public final TextView tvSuccessOk;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvSuccessToast;

  private OrderStevedoreSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull OrderStevedoreSuccessTopIncludeBinding cl,
      @NonNull ImageView ivSuccessImage, @NonNull TextView tvSuccessOk,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvSuccessToast) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.cl = cl;
    this.ivSuccessImage = ivSuccessImage;
    this.tvSuccessOk = tvSuccessOk;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvSuccessToast = tvSuccessToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStevedoreSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStevedoreSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_stevedore_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStevedoreSuccessActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl;
      // Found as a plain View because its children are bound by the nested binding, not by this
      // class.
      View cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before iv_success_image and the text views are checked. That exception is not reported
      // through this method's id.
      OrderStevedoreSuccessTopIncludeBinding binding_cl = OrderStevedoreSuccessTopIncludeBinding.bind(cl);

      id = R.id.iv_success_image;
      ImageView ivSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImage == null) {
        break missingId;
      }

      id = R.id.tv_success_ok;
      TextView tvSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessOk == null) {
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

      // binding_cl, not the raw cl view, goes to the constructor, so the cl field exposes the
      // nested binding.
      return new OrderStevedoreSuccessActivityBinding((ConstraintLayout) rootView, appToolber,
          binding_cl, ivSuccessImage, tvSuccessOk, tvSuccessTitle, tvSuccessToast);
    }
    // For example, a layout without tv_success_toast ends here with id set to
    // R.id.tv_success_toast, after all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
