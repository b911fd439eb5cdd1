/*
 * Wraps the inflated home goods source recommend dialog layout and gives typed references to its
 * views. inflate inflates the layout and passes its root to bind, or bind is called on a root that
 * already exists. bind looks up each required child in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name, so a built instance never holds a null
 * field. The root must be a LinearLayout, and getRoot and the ll field return the same object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeGoodsSourceRecommendDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; ll points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPrice;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View rather than ImageView, so any view kind with this id is accepted.
   */
  @NonNull
  public final View ivDashLine;

  /**
   * Not found by id: bind stores the cast root here, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCargoInfo;

  @NonNull
  public final LinearLayout llCargoRemark;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvCargoRemark;

  @NonNull
  public final TextView tvColse;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleWeight;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private HomeGoodsSourceRecommendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPrice, @NonNull ImageView ivClose, @NonNull View ivDashLine,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llCargoInfo, @NonNull LinearLayout llCargoRemark,
      @NonNull LinearLayout lyRight, @NonNull ProgressBar progressbar1,
      @NonNull TextView tvBatchCount, @NonNull TextView tvCargoRemark, @NonNull TextView tvColse,
      @NonNull TextView tvEnd, @NonNull TextView tvJourney, @NonNull TextView tvLeft,
      @NonNull TextView tvMore, @NonNull TextView tvOrigin, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvVehicleInfo,
      @NonNull TextView tvVehicleWeight) {
    this.rootView = rootView;
    this.ivAddPrice = ivAddPrice;
    this.ivClose = ivClose;
    this.ivDashLine = ivDashLine;
    this.ll = ll;
    this.llAddress = llAddress;
    this.llBatch = llBatch;
    this.llCargoInfo = llCargoInfo;
    this.llCargoRemark = llCargoRemark;
    this.lyRight = lyRight;
    this.progressbar1 = progressbar1;
    this.tvBatchCount = tvBatchCount;
    this.tvCargoRemark = tvCargoRemark;
    this.tvColse = tvColse;
    this.tvEnd = tvEnd;
    this.tvJourney = tvJourney;
    this.tvLeft = tvLeft;
    this.tvMore = tvMore;
    this.tvOrigin = tvOrigin;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleWeight = tvVehicleWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static HomeGoodsSourceRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGoodsSourceRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets parent supply layout params without the inflater
    // adding the view itself; attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.home_goods_source_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way on both
    // paths.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree; a root that is not a LinearLayout throws
   * ClassCastException at the casts.
   */
  @NonNull
  public static HomeGoodsSourceRecommendDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps out of this block to the error code below, and only a full pass
    // reaches the return inside it. Example: if iv_add_price and iv_close are found but
    // iv_dash_line is not, id still holds R.id.iv_dash_line at the break, and the exception names
    // that view.
    missingId: {
      // Ids come from several R classes; findChildViewById matches on the integer alone, so any
      // view in the tree with that value satisfies the lookup.
      id = com.zalravo.pluginreact.R.id.iv_add_price;
      ImageView ivAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPrice == null) {
        break missingId;
      }

      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dash_line;
      View ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so this step cannot fail and leaves id unchanged.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_cargo_info;
      LinearLayout llCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCargoInfo == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.ll_cargo_remark;
      LinearLayout llCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCargoRemark == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_batch_count;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_cargo_remark;
      TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoRemark == null) {
        break missingId;
      }

      id = R.id.tv_colse;
      TextView tvColse = ViewBindings.findChildViewById(rootView, id);
      if (tvColse == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_weight;
      TextView tvVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleWeight == null) {
        break missingId;
      }

      // Reached only after all twenty-four id lookups succeed.
      return new HomeGoodsSourceRecommendDialogBinding((LinearLayout) rootView, ivAddPrice, ivClose,
          ivDashLine, ll, llAddress, llBatch, llCargoInfo, llCargoRemark, lyRight, progressbar1,
          tvBatchCount, tvCargoRemark, tvColse, tvEnd, tvJourney, tvLeft, tvMore, tvOrigin, tvPhone,
          tvPrice, tvPriceType, tvRight, tvTime, tvVehicleInfo, tvVehicleWeight);
    }
    // Turns the failing id into its full resource name for the message; when several views are
    // missing, the lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind report the failure at runtime without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
