/*
 * Binds one row of the source_expired_detail_item layout, a ConstraintLayout holding twenty child
 * views: ImageViews, TextViews, a CountdownView and a LinearLayout. Either inflate overload builds
 * the row and passes its root to bind. bind resolves every child by id in a fixed order and either
 * returns a binding with all twenty fields set or throws, naming the first id it could not find.
 * The three-argument inflate lets a parent supply layout params while the row stays detached.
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

public final class SourceExpiredDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgJourney;

  @NonNull
  public final ImageView imgLabel;

  /**
   * imgLabel1, imgLabel2 and imgLabel3 are typed TextView, unlike imgLabel just above, so they
   * take text rather than images.
   */
  @NonNull
  public final TextView imgLabel1;

  @NonNull
  public final TextView imgLabel2;

  @NonNull
  public final TextView imgLabel3;

  @NonNull
  public final ImageView imgLoadingTime;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchLabel;

  /**
   * tvCountDown is a CountdownView from the cn.iwgang library, not a TextView, so it is driven
   * through that widget's own methods rather than setText.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownMsg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvOfferTimeText;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * viewOfferTime is a LinearLayout container, so a visibility change on it applies to all of its
   * children at once.
   */
  @NonNull
  public final LinearLayout viewOfferTime;

  /**
   * Takes the twenty children in the same order that bind finds them. Keep this argument list in
   * step with bind's return statement whenever a view is added or removed.
   */
  private SourceExpiredDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgJourney, @NonNull ImageView imgLabel,
      @NonNull TextView imgLabel1, @NonNull TextView imgLabel2, @NonNull TextView imgLabel3,
      @NonNull ImageView imgLoadingTime, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchLabel, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownMsg, @NonNull TextView tvEnd, @NonNull TextView tvJourney,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvOfferTimeText,
      @NonNull TextView tvOrigin, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvVehicleInfo, @NonNull LinearLayout viewOfferTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgJourney = imgJourney;
    this.imgLabel = imgLabel;
    this.imgLabel1 = imgLabel1;
    this.imgLabel2 = imgLabel2;
    this.imgLabel3 = imgLabel3;
    this.imgLoadingTime = imgLoadingTime;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchLabel = tvBatchLabel;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvEnd = tvEnd;
    this.tvJourney = tvJourney;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOfferTimeText = tvOfferTimeText;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewOfferTime = viewOfferTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same object a holder or parent should
    // attach.
    return rootView;
  }

  @NonNull
  public static SourceExpiredDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceExpiredDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the row is added by
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.source_expired_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceExpiredDetailItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The twenty lookups run in turn, and the first null ends the block. A row missing both
    // tv_price and viewOfferTime reports only tv_price, and the lookups after the miss are
    // skipped.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_journey;
      ImageView imgJourney = ViewBindings.findChildViewById(rootView, id);
      if (imgJourney == null) {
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

      id = R.id.img_loading_time;
      ImageView imgLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingTime == null) {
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
      // As with every lookup here, the declared type must match the widget in the layout. A view
      // of another class under tv_count_down fails the cast on this line with a
      // ClassCastException.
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

      id = R.id.tv_offer_time_text;
      TextView tvOfferTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTimeText == null) {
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

      id = R.id.viewOfferTime;
      LinearLayout viewOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after every child is found, so a wrong root
      // type shows up as a ClassCastException rather than as the missing-view message.
      return new SourceExpiredDetailItemBinding((ConstraintLayout) rootView, imgArrow, imgJourney,
          imgLabel, imgLabel1, imgLabel2, imgLabel3, imgLoadingTime, tvBatchCount, tvBatchLabel,
          tvCountDown, tvCountDownMsg, tvEnd, tvJourney, tvLoadingTime, tvOfferTimeText, tvOrigin,
          tvPrice, tvPriceType, tvVehicleInfo, viewOfferTime);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_end yields
    // a message ending in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
