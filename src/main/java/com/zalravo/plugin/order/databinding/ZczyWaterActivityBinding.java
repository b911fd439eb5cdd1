/*
 * Binds the zczy_water_activity layout, a ConstraintLayout root with three image views, two linear
 * containers and four text views. inflate creates the tree and passes it to bind. bind looks up
 * the nine children by id and either constructs the binding or throws, naming the first id not
 * found. Fields are final and all reference views inside the one tree from getRoot.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ZczyWaterActivityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts it to ConstraintLayout, so the layout must use that
   * as its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llWatermarkContainer;

  @NonNull
  public final TextView tvDateLocationLatLon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  private ZczyWaterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull ImageView ivOk,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llWatermarkContainer,
      @NonNull TextView tvDateLocationLatLon, @NonNull TextView tvLocation,
      @NonNull TextView tvOrderId, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivOk = ivOk;
    this.llButtons = llButtons;
    this.llWatermarkContainer = llWatermarkContainer;
    this.tvDateLocationLatLon = tvDateLocationLatLon;
    this.tvLocation = tvLocation;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZczyWaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZczyWaterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.zczy_water_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZczyWaterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from iv_close to tv_time, and the first null breaks past construction with id
    // still holding that lookup's id. So a missing ll_buttons is reported even if tv_time is also
    // missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_watermark_container;
      LinearLayout llWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWatermarkContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_location_lat_lon;
      TextView tvDateLocationLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLocationLatLon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new ZczyWaterActivityBinding((ConstraintLayout) rootView, ivClose, ivImg, ivOk,
          llButtons, llWatermarkContainer, tvDateLocationLatLon, tvLocation, tvOrderId, tvTime);
    }
    // Resolves the id to its name so the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
