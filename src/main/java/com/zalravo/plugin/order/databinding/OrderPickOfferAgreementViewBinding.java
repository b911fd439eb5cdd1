/*
 * Binds the offer agreement view, a checkbox plus an agreement text, into an existing parent
 * rather than into a standalone root. inflate adds the layout's views straight into parent and
 * then binds parent itself, so getRoot returns the caller's container. bind looks up each child by
 * ID in a fixed order and throws on the first one it cannot find.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickOfferAgreementViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final TextView tvAgreement;

  private OrderPickOfferAgreementViewBinding(@NonNull View rootView,
      @NonNull CheckBox cbXieyi, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickOfferAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so parent itself is what gets bound next.
    inflater.inflate(R.layout.order_pick_offer_agreement_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderPickOfferAgreementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new OrderPickOfferAgreementViewBinding(rootView, cbXieyi, tvAgreement);
    }
    // id holds the last ID tried, so a missing tv_agreement puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
