/*
 * Binds the advance_payment_dialog layout to four required TextViews: advanceRateTv, tvMoney, tvOk
 * and tvServiceMoney. inflate creates the view tree and passes its root to bind, which finds each
 * TextView by id in that order. bind returns the binding, or throws naming the first missing id.
 * The root is a LinearLayout, returned by getRoot for whoever hosts the layout.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class AdvancePaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advanceRateTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvServiceMoney;

  private AdvancePaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advanceRateTv, @NonNull TextView tvMoney, @NonNull TextView tvOk,
      @NonNull TextView tvServiceMoney) {
    this.rootView = rootView;
    this.advanceRateTv = advanceRateTv;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvServiceMoney = tvServiceMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root. Attaching, when asked, is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.advance_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancePaymentDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id of the TextView that was not
    // found.
    int id;
    missingId: {
      id = R.id.advanceRateTv;
      TextView advanceRateTv = ViewBindings.findChildViewById(rootView, id);
      if (advanceRateTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView tvServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      // Built only once all four lookups have succeeded. The cast requires a LinearLayout root.
      return new AdvancePaymentDialogBinding((LinearLayout) rootView, advanceRateTv, tvMoney, tvOk,
          tvServiceMoney);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
