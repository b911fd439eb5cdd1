/*
 * Binds shipments_equity_select_card_view2 into a caller-supplied container. inflate attaches the
 * layout's content to parent and binds parent as the root. bind requires an ImageView ivType and
 * three TextViews (tv2, tvHyMoney and tvToast) beneath it. Because the root is stored as a plain
 * View, bind can also be called on any container that already holds these ids.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ShipmentsEquitySelectCardView2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHyMoney;

  @NonNull
  public final TextView tvToast;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private ShipmentsEquitySelectCardView2Binding(@NonNull View rootView, @NonNull ImageView ivType,
      @NonNull TextView tv2, @NonNull TextView tvHyMoney, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tv2 = tv2;
    this.tvHyMoney = tvHyMoney;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentsEquitySelectCardView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here, since it receives the inflated content and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent immediately, so calling inflate twice on the same parent adds the
    // content twice.
    inflater.inflate(R.layout.shipments_equity_select_card_view2, parent);
    return bind(parent);
  }

  @NonNull
  public static ShipmentsEquitySelectCardView2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If tv_hy_money is missing, ivType and tv2 are found first, the break leaves id at
    // R.id.tv_hy_money, and tv_toast is never looked up.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_hy_money;
      TextView tvHyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHyMoney == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new ShipmentsEquitySelectCardView2Binding(rootView, ivType, tv2, tvHyMoney, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
