/*
 * Holds typed references to the children of an insurance payment dialog layout: an AgreementView,
 * one image and six text views under a LinearLayout root. inflate loads the layout and delegates
 * to bind. bind resolves each id in turn, and only when all of them are found does it construct
 * the binding through the private constructor. After construction the fields are final and never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AgreementView;
import com.zalravo.plugin.order.R;

public final class OrderPayInsuranceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom widget from the shared widget package. bind assigns the lookup result to this type, so
   * the view with this id in the layout must be an AgreementView or one of its subclasses, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvServerMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  private OrderPayInsuranceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull ImageView ivTitle, @NonNull TextView tv2,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvServerMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.ivTitle = ivTitle;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvServerMoney = tvServerMoney;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayInsuranceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, and attachment is left to the
    // addView step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.order_pay_insurance_dialog, parent, false);
    // parent must not be null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayInsuranceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first id that fails to resolve ends the block, and id keeps that value. For example, if
    // agreement_view and iv_title resolve but tv2 does not, the message names tv2, and no later id
    // is looked up.
    missingId: {
      id = R.id.agreement_view;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_server_money;
      TextView tvServerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds, so a missing
      // child is reported before a wrong root type.
      return new OrderPayInsuranceDialogBinding((LinearLayout) rootView, agreementView, ivTitle,
          tv2, tvCancel, tvOk, tvServerMoney, tvTitle, tvToast);
    }
    // Turns the id into its resource name for the message. Binding fails here rather than
    // returning null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
