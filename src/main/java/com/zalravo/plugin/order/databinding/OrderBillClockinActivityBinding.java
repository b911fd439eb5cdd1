/*
 * Binds the order_bill_clockin_activity layout and exposes an AppToolber toolbar, an
 * ImageSelectProgressView image picker and two TextViews, tvColse and tvOk. inflate creates the
 * views and calls bind, which resolves the four children by ID in a fixed order. A complete
 * instance is returned only when all four are present; otherwise bind throws, naming the first ID
 * it could not find.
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

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class OrderBillClockinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Typed as ImageSelectProgressView, so the layout must use that class under ID
   * bill_image_select_view for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageSelectProgressView billImageSelectView;

  @NonNull
  public final TextView tvColse;

  @NonNull
  public final TextView tvOk;

  /**
   * Private. bind is the only caller and supplies each view only after its null check.
   */
  private OrderBillClockinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView billImageSelectView,
      @NonNull TextView tvColse, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.billImageSelectView = billImageSelectView;
    this.tvColse = tvColse;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillClockinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillClockinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding it to the parent is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_bill_clockin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillClockinActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failed one. For example, a
    // layout lacking tv_colse fails there, and tv_ok is never checked.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bill_image_select_view;
      ImageSelectProgressView billImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_colse;
      TextView tvColse = ViewBindings.findChildViewById(rootView, id);
      if (tvColse == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a LinearLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new OrderBillClockinActivityBinding((LinearLayout) rootView, appToolber,
          billImageSelectView, tvColse, tvOk);
    }
    // Converts the int ID to its resource name so the thrown message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
