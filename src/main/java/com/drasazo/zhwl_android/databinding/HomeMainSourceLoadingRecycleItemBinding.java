/*
 * Binds a ConstraintLayout-rooted item layout that holds eight ImageViews, eleven TextViews and a
 * CountdownView. inflate creates the item, optionally adds it to a parent, and hands the root to
 * bind. bind casts the root, looks up twenty required descendants in a fixed order, and throws on
 * the first one that is missing. Once built, the binding's final fields give direct access to
 * every view, so callers need no further lookups.
 */
package com.drasazo.zhwl_android.databinding;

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

import cn.iwgang.countdownview.CountdownView;

import com.drasazo.zhwl_android.R;

public final class HomeMainSourceLoadingRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root again, not by looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgLabel1;

  @NonNull
  public final ImageView imgLabel2;

  @NonNull
  public final ImageView imgLabel3;

  @NonNull
  public final ImageView imgLoadingTime;

  @NonNull
  public final ImageView ivNiceCargo;

  @NonNull
  public final ImageView ivReturnRecommend;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchLabel;

  /**
   * Despite the tv prefix, this is typed as the library's CountdownView, not a TextView, so
   * callers use that class's own API.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownMsg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExclusiveRecommendation;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvVehicleInfo;

  private HomeMainSourceLoadingRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgArrow, @NonNull ImageView imgLabel,
      @NonNull ImageView imgLabel1, @NonNull ImageView imgLabel2, @NonNull ImageView imgLabel3,
      @NonNull ImageView imgLoadingTime, @NonNull ImageView ivNiceCargo,
      @NonNull ImageView ivReturnRecommend, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchLabel, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownMsg, @NonNull TextView tvEnd,
      @NonNull TextView tvExclusiveRecommendation, @NonNull TextView tvJourney,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvOrigin, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgLabel = imgLabel;
    this.imgLabel1 = imgLabel1;
    this.imgLabel2 = imgLabel2;
    this.imgLabel3 = imgLabel3;
    this.imgLoadingTime = imgLoadingTime;
    this.ivNiceCargo = ivNiceCargo;
    this.ivReturnRecommend = ivReturnRecommend;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchLabel = tvBatchLabel;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvEnd = tvEnd;
    this.tvExclusiveRecommendation = tvExclusiveRecommendation;
    this.tvJourney = tvJourney;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attaching is left to the explicit addView so that inflate still returns the
    // item's root rather than the parent.
    View root = inflater.inflate(R.layout.home_main_source_loading_recycle_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-ID error below.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Unqualified R is this app's R; some later lookups use library R classes instead. Each ID
      // is stored in id before its lookup so that a break leaves it behind.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.img_label_1;
      ImageView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel1 == null) {
        break missingId;
      }

      id = R.id.img_label_2;
      ImageView imgLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel2 == null) {
        break missingId;
      }

      id = R.id.img_label_3;
      ImageView imgLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel3 == null) {
        break missingId;
      }

      id = R.id.img_loading_time;
      ImageView imgLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingTime == null) {
        break missingId;
      }

      id = R.id.iv_nice_cargo;
      ImageView ivNiceCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceCargo == null) {
        break missingId;
      }

      id = R.id.iv_return_recommend;
      ImageView ivReturnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnRecommend == null) {
        break missingId;
      }

      // tv_batch_count is taken from a library R class while its neighbour tv_batch_label uses
      // this app's R; findViewById matches both only by int value.
      id = com.zalravo.pluginreact.R.id.tv_batch_count;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_label;
      TextView tvBatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchLabel == null) {
        break missingId;
      }

      // The generic lookup is cast to CountdownView at this assignment. If a view with this ID
      // exists but has another type, a ClassCastException is thrown instead of taking the
      // missing-ID path.
      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_msg;
      TextView tvCountDownMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMsg == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvExclusiveRecommendation;
      TextView tvExclusiveRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveRecommendation == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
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

      // This is the last of the twenty checks. Reaching the return means every field is non-null,
      // as the @NonNull annotations promise.
      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so a swap
      // would still compile but would store the wrong views.
      return new HomeMainSourceLoadingRecycleItemBinding((ConstraintLayout) rootView, clBg, imgArrow,
          imgLabel, imgLabel1, imgLabel2, imgLabel3, imgLoadingTime, ivNiceCargo, ivReturnRecommend,
          tvBatchCount, tvBatchLabel, tvCountDown, tvCountDownMsg, tvEnd, tvExclusiveRecommendation,
          tvJourney, tvLoadingTime, tvOrigin, tvPrice, tvPriceType, tvVehicleInfo);
    }
    // Example: if img_label_2 is absent, the lookups for img_arrow, img_label and img_label_1
    // succeed, id is left at R.id.img_label_2, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
