/*
 * Binds the order_offer_pickup_input_view layout, rooted in a ConstraintLayout, to four typed
 * fields: an EditTextCloseView and three TextViews. Inflating goes through inflate, which hands
 * the new root to bind; bind checks each child in turn and constructs the binding only when all
 * four are present, otherwise it throws before any instance exists.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.order.R;

public final class OrderOfferPickupInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCloseView etInputPrice;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvUnit;

  private OrderOfferPickupInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCloseView etInputPrice, @NonNull TextView tvLable, @NonNull TextView tvToast,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInputPrice = etInputPrice;
    this.tvLable = tvLable;
    this.tvToast = tvToast;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickupInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickupInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, then added by
    // hand; calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_offer_pickup_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickupInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_price;
      // findChildViewById is generic, so the cast to EditTextCloseView happens at this assignment
      // and throws ClassCastException if the view under et_input_price is of another class.
      EditTextCloseView etInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (etInputPrice == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new OrderOfferPickupInputViewBinding((ConstraintLayout) rootView, etInputPrice,
          tvLable, tvToast, tvUnit);
    }
    // Only reached by a break; the id left from the failed step is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
