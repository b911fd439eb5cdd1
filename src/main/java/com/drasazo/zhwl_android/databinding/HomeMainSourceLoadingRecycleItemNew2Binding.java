/*
 * Binds one row layout to typed fields, so the row's text, images, containers and custom views can
 * be reached without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated view to bind. Both paths end in bind, which
 * resolves every required child once and hands the full set to the private constructor. The object
 * only holds references: it sets no content, and each field points at the same view for the
 * binding's whole life. The root must be a LinearLayout and every listed child must be present
 * with its declared type, or binding throws instead of returning.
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

import cn.iwgang.countdownview.CountdownView;

import com.drasazo.zhwl_android.R;
import com.zalravo.home.main.view.NPSView;

/**
 * All fields are final and set once by the private constructor, so each inflated row view needs
 * its own binding instance.
 */
public final class HomeMainSourceLoadingRecycleItemNew2Binding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot; clBg below refers to this very object, not
   * to a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBg;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as a TextView, so the assignment in bind casts whatever view carries img_good_source to
   * TextView, and a different widget type there fails with ClassCastException.
   */
  @NonNull
  public final TextView imgGoodSource;

  @NonNull
  public final ImageView imgToPick;

  @NonNull
  public final ImageView ivAddPrice;

  @NonNull
  public final ImageView ivBulkCargo;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivSourceIcon2;

  @NonNull
  public final ImageView ivSourceIcon3;

  @NonNull
  public final ImageView ivYouXuan;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout lyIcons;

  @NonNull
  public final NPSView npsView;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchCountNew;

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
  public final TextView tvTips;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvYjState;

  @NonNull
  public final LinearLayout viewOfferTime;

  @NonNull
  public final View viewPercent;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored arguments is
   * null.
   */
  private HomeMainSourceLoadingRecycleItemNew2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBg, @NonNull ImageView imgArrow, @NonNull TextView imgGoodSource,
      @NonNull ImageView imgToPick, @NonNull ImageView ivAddPrice, @NonNull ImageView ivBulkCargo,
      @NonNull ImageView ivConsult, @NonNull ImageView ivSourceIcon2,
      @NonNull ImageView ivSourceIcon3, @NonNull ImageView ivYouXuan, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llRight, @NonNull LinearLayout lyIcons, @NonNull NPSView npsView,
      @NonNull ProgressBar progressbar1, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchCountNew, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownMsg, @NonNull TextView tvEnd, @NonNull TextView tvJourney,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvOfferTimeText,
      @NonNull TextView tvOrigin, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvTips, @NonNull TextView tvVehicleInfo, @NonNull TextView tvYjState,
      @NonNull LinearLayout viewOfferTime, @NonNull View viewPercent) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgGoodSource = imgGoodSource;
    this.imgToPick = imgToPick;
    this.ivAddPrice = ivAddPrice;
    this.ivBulkCargo = ivBulkCargo;
    this.ivConsult = ivConsult;
    this.ivSourceIcon2 = ivSourceIcon2;
    this.ivSourceIcon3 = ivSourceIcon3;
    this.ivYouXuan = ivYouXuan;
    this.llBatch = llBatch;
    this.llRight = llRight;
    this.lyIcons = lyIcons;
    this.npsView = npsView;
    this.progressbar1 = progressbar1;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchCountNew = tvBatchCountNew;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvEnd = tvEnd;
    this.tvJourney = tvJourney;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOfferTimeText = tvOfferTimeText;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvTips = tvTips;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvYjState = tvYjState;
    this.viewOfferTime = viewOfferTime;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemNew2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout params are not resolved against any
    // parent and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemNew2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because with
    // attaching it would return the parent instead of the row root. Passing parent still lets the
    // root's layout params be generated for that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_main_source_loading_recycle_item_new_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the ids below, such as a recycled row view. It throws
   * ClassCastException when rootView is not a LinearLayout and NullPointerException when a
   * required child is absent.
   */
  @NonNull
  public static HomeMainSourceLoadingRecycleItemNew2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the code after the block knows which view was missing; a full pass returns from inside
    // and never reaches it.
    missingId: {
      // clBg is the root itself, cast directly without a lookup, so a root of the wrong type fails
      // here before any child is searched.
      LinearLayout clBg = (LinearLayout) rootView;

      id = R.id.img_arrow;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and the generic result is cast to the declared type at each assignment.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_good_source;
      TextView imgGoodSource = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodSource == null) {
        break missingId;
      }

      id = R.id.img_to_pick;
      ImageView imgToPick = ViewBindings.findChildViewById(rootView, id);
      if (imgToPick == null) {
        break missingId;
      }

      // This id comes from another module's R class rather than the app's own, as do the later
      // lookups that name a module-qualified R; renaming the id in that module changes what is
      // searched for here.
      id = com.zalravo.pluginreact.R.id.iv_add_price;
      ImageView ivAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPrice == null) {
        break missingId;
      }

      id = R.id.iv_bulk_cargo;
      ImageView ivBulkCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkCargo == null) {
        break missingId;
      }

      id = R.id.ivConsult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.ivSourceIcon2;
      ImageView ivSourceIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon2 == null) {
        break missingId;
      }

      id = R.id.ivSourceIcon3;
      ImageView ivSourceIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon3 == null) {
        break missingId;
      }

      id = R.id.ivYouXuan;
      ImageView ivYouXuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYouXuan == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.ll_batch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ly_icons;
      LinearLayout lyIcons = ViewBindings.findChildViewById(rootView, id);
      if (lyIcons == null) {
        break missingId;
      }

      id = R.id.nps_view;
      NPSView npsView = ViewBindings.findChildViewById(rootView, id);
      if (npsView == null) {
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

      id = R.id.tv_batch_count_new;
      TextView tvBatchCountNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCountNew == null) {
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

      id = com.zalravo.comm.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_yj_state;
      TextView tvYjState = ViewBindings.findChildViewById(rootView, id);
      if (tvYjState == null) {
        break missingId;
      }

      id = R.id.viewOfferTime;
      LinearLayout viewOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTime == null) {
        break missingId;
      }

      // Kept as a plain View, so any widget type carrying this id satisfies the lookup.
      id = R.id.viewPercent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clBg, so both fields refer to the same
      // LinearLayout.
      return new HomeMainSourceLoadingRecycleItemNew2Binding((LinearLayout) rootView, clBg,
          imgArrow, imgGoodSource, imgToPick, ivAddPrice, ivBulkCargo, ivConsult, ivSourceIcon2,
          ivSourceIcon3, ivYouXuan, llBatch, llRight, lyIcons, npsView, progressbar1, tvBatchCount,
          tvBatchCountNew, tvCountDown, tvCountDownMsg, tvEnd, tvJourney, tvLoadingTime,
          tvOfferTimeText, tvOrigin, tvPrice, tvPriceType, tvTips, tvVehicleInfo, tvYjState,
          viewOfferTime, viewPercent);
    }
    // Turns the numeric id into its full resource name. If tv_end were the first missing view, id
    // would hold the libtools tv_end id and the message would end in a name of the form
    // package:id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
