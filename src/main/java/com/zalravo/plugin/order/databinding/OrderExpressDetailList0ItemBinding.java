/*
 * Wraps the order_express_detail_list_0_item layout, a ConstraintLayout holding a Guideline and
 * date, message and time text views, and exposes them as final fields. inflate turns the layout
 * into a view and passes it to bind, and bind can also take a view inflated elsewhere. bind looks
 * up guide_line, tv_date, tv_message and tv_time in that order and throws on the first one absent,
 * so a returned binding always has all four.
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

public final class OrderExpressDetailList0ItemBinding implements ViewBinding {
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

  private OrderExpressDetailList0ItemBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderExpressDetailList0ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as the one-argument overload passes. A
   * non-null parent with false gives the root layout params for that parent without adding it.
   */
  @NonNull
  public static OrderExpressDetailList0ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root, which is what bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.order_express_detail_list_0_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all four lookups, so a root of the wrong class
   * fails with ClassCastException even when every child is found.
   */
  @NonNull
  public static OrderExpressDetailList0ItemBinding bind(@NonNull View rootView) {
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

      return new OrderExpressDetailList0ItemBinding((ConstraintLayout) rootView, guideLine, tvDate,
          tvMessage, tvTime);
    }
    // For example, if only tv_time is absent, the first three lookups pass, id still holds
    // R.id.tv_time, and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
