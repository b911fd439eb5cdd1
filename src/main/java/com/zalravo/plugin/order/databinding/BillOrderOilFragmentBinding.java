/*
 * Connects layout bill_order_oil_fragment to typed fields, including a CheckBox and two
 * LinearLayout containers. The inflate overloads create the tree with attachToRoot false and, if
 * asked, add it to the parent themselves before calling bind. bind finds the six children in a set
 * order, leaves at the first one missing, and throws a NullPointerException carrying that view's
 * resource name. Otherwise it casts the root to LinearLayout and builds the binding, so every
 * field is set to a non-null view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class BillOrderOilFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; it must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final LinearLayout rlOilRatio;

  @NonNull
  public final TextView tvOilRatio;

  @NonNull
  public final TextView tvOilRatioTitle;

  @NonNull
  public final TextView tvOilTip;

  @NonNull
  public final LinearLayout viewOilInfo;

  /**
   * Private: bind is the only path in, and it passes only views it has found.
   */
  private BillOrderOilFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUser,
      @NonNull LinearLayout rlOilRatio, @NonNull TextView tvOilRatio,
      @NonNull TextView tvOilRatioTitle, @NonNull TextView tvOilTip,
      @NonNull LinearLayout viewOilInfo) {
    this.rootView = rootView;
    this.cbUser = cbUser;
    this.rlOilRatio = rlOilRatio;
    this.tvOilRatio = tvOilRatio;
    this.tvOilRatioTitle = tvOilRatioTitle;
    this.tvOilTip = tvOilTip;
    this.viewOilInfo = viewOilInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillOrderOilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillOrderOilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own top view;
    // parent, when non-null, only provides layout params.
    View root = inflater.inflate(R.layout.bill_order_oil_fragment, parent, false);
    // Calls addView on parent without a null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillOrderOilFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.cb_user;
      CheckBox cbUser = ViewBindings.findChildViewById(rootView, id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.rl_oil_ratio;
      LinearLayout rlOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (rlOilRatio == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio;
      TextView tvOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatio == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio_title;
      TextView tvOilRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_oil_tip;
      TextView tvOilTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTip == null) {
        break missingId;
      }

      id = R.id.view_oil_info;
      LinearLayout viewOilInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOilInfo == null) {
        break missingId;
      }

      // Runs only after all six views were found; the cast throws ClassCastException if the root
      // is another type.
      return new BillOrderOilFragmentBinding((LinearLayout) rootView, cbUser, rlOilRatio, tvOilRatio,
          tvOilRatioTitle, tvOilTip, viewOilInfo);
    }
    // Example: if cb_user and rl_oil_ratio are found but tv_oil_ratio is missing, id is
    // R.id.tv_oil_ratio and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
