/*
 * Binds the layout_order_return_source_adapter layout, a ConstraintLayout with twenty-two child
 * views (image, text, countdown, container and divider views), to typed final fields. Callers
 * either inflate it through one of the inflate overloads or pass an existing view to bind. Both
 * routes end in bind, which casts the root, looks up every child by id in declaration order and
 * stops at the first one missing. The root is exposed twice, through getRoot() and as clBg, and
 * both refer to the same object. All fields are set once in the private constructor.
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

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.plugin.order.R;

public final class LayoutOrderReturnSourceAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It comes from the root cast in bind rather than from an
   * id lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLabel;

  /**
   * This field is typed as TextView, as are imgLabel2 and imgLabel3, so set text on these three,
   * not drawables.
   */
  @NonNull
  public final TextView imgLabel1;

  @NonNull
  public final TextView imgLabel2;

  @NonNull
  public final TextView imgLabel3;

  @NonNull
  public final ImageView imgToPick;

  @NonNull
  public final ImageView ivNiceCargo;

  @NonNull
  public final ImageView ivReturnRecommend;

  @NonNull
  public final LinearLayout lyIcons;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchLabel;

  /**
   * This is a CountdownView from the cn.iwgang countdownview library, not a TextView, so it is
   * driven through that widget's own API.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownMsg;

  @NonNull
  public final TextView tvEnd;

  /**
   * This field is typed as ImageView, so TextView setters are not available on it without a
   * different layout type.
   */
  @NonNull
  public final ImageView tvExclusiveRecommendation;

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

  /**
   * This is a plain View found by v_line, so only View methods such as visibility are available on
   * it without a cast.
   */
  @NonNull
  public final View vLine;

  private LayoutOrderReturnSourceAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imgArrow, @NonNull ImageView imgLabel,
      @NonNull TextView imgLabel1, @NonNull TextView imgLabel2, @NonNull TextView imgLabel3,
      @NonNull ImageView imgToPick, @NonNull ImageView ivNiceCargo,
      @NonNull ImageView ivReturnRecommend, @NonNull LinearLayout lyIcons,
      @NonNull TextView tvBatchCount, @NonNull TextView tvBatchLabel,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvEnd, @NonNull ImageView tvExclusiveRecommendation,
      @NonNull TextView tvJourney, @NonNull TextView tvLoadingTime, @NonNull TextView tvOrigin,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvVehicleInfo,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgLabel = imgLabel;
    this.imgLabel1 = imgLabel1;
    this.imgLabel2 = imgLabel2;
    this.imgLabel3 = imgLabel3;
    this.imgToPick = imgToPick;
    this.ivNiceCargo = ivNiceCargo;
    this.ivReturnRecommend = ivReturnRecommend;
    this.lyIcons = lyIcons;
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
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderReturnSourceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderReturnSourceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout itself. Asking the inflater
    // to attach would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.layout_order_return_source_adapter, parent, false);
    if (attachToParent) {
      // This line is only reached when attachToParent is true, and parent must then be non-null.
      // The no-parent overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderReturnSourceAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is assigned. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at once and never reaches the missing-view message.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here each view is fetched and null-checked in turn, and id is overwritten before
      // every lookup so that a failed check leaves it naming the absent view. For example, a
      // missing tv_price leaves id at R.id.tv_price, and tv_price_type onward is never looked up.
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
      TextView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel1 == null) {
        break missingId;
      }

      id = R.id.img_label_2;
      TextView imgLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel2 == null) {
        break missingId;
      }

      id = R.id.img_label_3;
      TextView imgLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel3 == null) {
        break missingId;
      }

      id = R.id.img_to_pick;
      ImageView imgToPick = ViewBindings.findChildViewById(rootView, id);
      if (imgToPick == null) {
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

      id = R.id.ly_icons;
      LinearLayout lyIcons = ViewBindings.findChildViewById(rootView, id);
      if (lyIcons == null) {
        break missingId;
      }

      id = R.id.tv_batch_count;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_label;
      TextView tvBatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // This id is spelled tvExclusiveRecommendation in the resources, not in snake case like its
      // neighbours. A rename in the layout must keep this exact spelling.
      id = R.id.tvExclusiveRecommendation;
      ImageView tvExclusiveRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_journey;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed as both the root and clBg, so the two fields refer to one
      // ConstraintLayout. Arguments must follow the constructor's parameter order exactly. Many
      // share the TextView or ImageView type, so a swap would still compile.
      return new LayoutOrderReturnSourceAdapterBinding((ConstraintLayout) rootView, clBg, imgArrow,
          imgLabel, imgLabel1, imgLabel2, imgLabel3, imgToPick, ivNiceCargo, ivReturnRecommend,
          lyIcons, tvBatchCount, tvBatchLabel, tvCountDown, tvCountDownMsg, tvEnd,
          tvExclusiveRecommendation, tvJourney, tvLoadingTime, tvOrigin, tvPrice, tvPriceType,
          tvVehicleInfo, vLine);
    }
    // This point is only reached through a break, so id here is always one of the child ids tried
    // above, and getResourceName can turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
