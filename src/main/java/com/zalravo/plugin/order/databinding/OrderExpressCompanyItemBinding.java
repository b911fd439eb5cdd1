/*
 * Wraps the order_express_company_item layout, giving typed access to an icon image and a
 * company-name text view under a ConstraintLayout root. inflate builds the view tree and hands it
 * to bind, and bind can also be called directly on a view inflated elsewhere. The lookups run
 * img_icon, then tv_company_name, and the first one absent ends binding with an exception.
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

import com.zalravo.plugin.order.R;

public final class OrderExpressCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCompanyName;

  private OrderExpressCompanyItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView imgIcon,
                                         @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExpressCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent;
    // passing true would make bind search the parent's tree instead.
    View root = inflater.inflate(R.layout.order_express_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind expects a ConstraintLayout root, or the cast in the return throws ClassCastException.
   * Children are found with ViewBindings.findChildViewById, which searches below the root rather
   * than matching the root itself.
   */
  @NonNull
  public static OrderExpressCompanyItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // This runs only after both lookups succeed, so neither argument can be null here.
      return new OrderExpressCompanyItemBinding((ConstraintLayout) rootView, imgIcon, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
