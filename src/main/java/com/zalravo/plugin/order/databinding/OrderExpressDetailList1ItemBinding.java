/*
 * Binds the order_express_detail_list_1_item layout to a ConstraintLayout root with a Guideline
 * and three text views for date, message and time. Inflating and binding form one path: inflate
 * creates the tree, optionally attaches it, and bind resolves guide_line, tv_date, tv_message and
 * tv_time in turn. Any absent id stops binding with a NullPointerException naming it, so callers
 * either get a binding with all four views or no binding at all.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderExpressDetailList1ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private OrderExpressDetailList1ItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Guideline guideLine, @NonNull TextView tvDate,
                                             @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExpressDetailList1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. If it is
   * false, a supplied parent only shapes the layout params of the root.
   */
  @NonNull
  public static OrderExpressDetailList1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself; passing true would return
    // the parent and break the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.order_express_detail_list_1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose tree holds these four ids, and ViewBindings.findChildViewById
   * searches only below the root, not the root itself.
   */
  @NonNull
  public static OrderExpressDetailList1ItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new OrderExpressDetailList1ItemBinding((ConstraintLayout) rootView, guideLine, tvDate,
          tvMessage, tvTime);
    }
    // This is only reached after a break, and getResourceName gives package:id/entry. For example,
    // a missing tv_date gives a message ending in id/tv_date, and tv_message and tv_time are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
