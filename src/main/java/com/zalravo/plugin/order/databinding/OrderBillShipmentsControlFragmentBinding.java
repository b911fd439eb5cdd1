/*
 * Binds the order_bill_shipments_control_fragment layout to a holder whose final fields point at
 * its LinearLayout root and eleven views beneath it. Callers either use one of the inflate
 * methods, which inflate the layout and pass the tree to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up each id in a fixed order and builds the holder only after
 * every lookup has succeeded. The first missing id ends the lookup with a NullPointerException
 * naming that id, so a holder with null fields is never returned.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;

public final class OrderBillShipmentsControlFragmentBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentFile;

  @NonNull
  public final ListViewForScrollView lvInfo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAlreadyEdited1;

  @NonNull
  public final TextView tvBackRejectReason;

  @NonNull
  public final TextView tvExcessPass;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSize;

  private OrderBillShipmentsControlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentFile, @NonNull ListViewForScrollView lvInfo,
      @NonNull TextView tv, @NonNull TextView tvAlreadyEdited1, @NonNull TextView tvBackRejectReason,
      @NonNull TextView tvExcessPass, @NonNull TextView tvLook, @NonNull TextView tvOrderId,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.llContent = llContent;
    this.llContentFile = llContentFile;
    this.lvInfo = lvInfo;
    this.tv = tv;
    this.tvAlreadyEdited1 = tvAlreadyEdited1;
    this.tvBackRejectReason = tvBackRejectReason;
    this.tvExcessPass = tvExcessPass;
    this.tvLook = tvLook;
    this.tvOrderId = tvOrderId;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBillShipmentsControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so there is no container to build layout params for
    // the root and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillShipmentsControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params from it, and attaching happens separately below. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_bill_shipments_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBillShipmentsControlFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cl2;
      // findChildViewById searches beneath rootView. For example, if cl2 is found but ll_content
      // is not, the block breaks at the second check with id equal to R.id.ll_content.
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_file;
      LinearLayout llContentFile = ViewBindings.findChildViewById(rootView, id);
      if (llContentFile == null) {
        break missingId;
      }

      id = R.id.lv_info;
      ListViewForScrollView lvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAlreadyEdited1;
      TextView tvAlreadyEdited1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyEdited1 == null) {
        break missingId;
      }

      id = R.id.tv_backRejectReason;
      TextView tvBackRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_excess_pass;
      TextView tvExcessPass = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessPass == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderBillShipmentsControlFragmentBinding((LinearLayout) rootView, cl2, llContent,
          llContentFile, lvInfo, tv, tvAlreadyEdited1, tvBackRejectReason, tvExcessPass, tvLook,
          tvOrderId, tvSize);
    }
    // Turns the failing numeric id back into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
