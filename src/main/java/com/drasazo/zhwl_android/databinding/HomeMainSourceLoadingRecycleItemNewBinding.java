/*
 * Binds a second row layout, rooted in a ConstraintLayout, to typed fields, so the row's labels,
 * icons, countdown and nested layout can be reached without repeated id lookups. Both inflate
 * methods end in bind, which looks up each required child once and hands the complete set to the
 * private constructor. Callers that already hold an inflated view can call bind directly. The
 * object keeps only these references and never changes them. A root of another type, a missing
 * child, or a child of an unexpected class makes binding throw instead of returning.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

/**
 * Unlike the LinearLayout-rooted item binding, both rootView and clBg here are ConstraintLayouts,
 * and cl is a separate child ConstraintLayout found by id.
 */
public final class HomeMainSourceLoadingRecycleItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout looked up by id, distinct from the root; clBg is the one that is the
   * root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView imgGoodSource;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgToPick;

  @NonNull
  public final ImageView ivBulkCargo;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivNiceCargo;

  @NonNull
  public final ImageView ivReturnRecommend;

  @NonNull
  public final ImageView ivSourceIcon1;

  @NonNull
  public final ImageView ivSourceIcon2;

  @NonNull
  public final ImageView ivSourceIcon3;

  @NonNull
  public final LinearLayout lyIcons;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvConsult;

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
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Stored as a plain View, so the lookup accepts any widget type carrying v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all lookups succeed, so every stored reference is non-null.
   */
  private HomeMainSourceLoadingRecycleItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clBg, @NonNull ImageView imgArrow,
      @NonNull TextView imgGoodSource, @NonNull ImageView imgLabel, @NonNull ImageView imgToPick,
      @NonNull ImageView ivBulkCargo, @NonNull ImageView ivConsult, @NonNull ImageView ivNiceCargo,
      @NonNull ImageView ivReturnRecommend, @NonNull ImageView ivSourceIcon1,
      @NonNull ImageView ivSourceIcon2, @NonNull ImageView ivSourceIcon3,
      @NonNull LinearLayout lyIcons, @NonNull TextView tvBatchCount, @NonNull TextView tvConsult,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvEnd, @NonNull TextView tvJourney, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvOrigin, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvTips, @NonNull TextView tvVehicleInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBg = clBg;
    this.imgArrow = imgArrow;
    this.imgGoodSource = imgGoodSource;
    this.imgLabel = imgLabel;
    this.imgToPick = imgToPick;
    this.ivBulkCargo = ivBulkCargo;
    this.ivConsult = ivConsult;
    this.ivNiceCargo = ivNiceCargo;
    this.ivReturnRecommend = ivReturnRecommend;
    this.ivSourceIcon1 = ivSourceIcon1;
    this.ivSourceIcon2 = ivSourceIcon2;
    this.ivSourceIcon3 = ivSourceIcon3;
    this.lyIcons = lyIcons;
    this.tvBatchCount = tvBatchCount;
    this.tvConsult = tvConsult;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvEnd = tvEnd;
    this.tvJourney = tvJourney;
    this.tvLoadingTime = tvLoadingTime;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvTips = tvTips;
    this.tvVehicleInfo = tvVehicleInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same object as clBg.
    return rootView;
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since with attaching the inflater would return
    // the parent rather than the row root. The manual addView below keeps bind working on the row
    // root either way.
    View root = inflater.inflate(R.layout.home_main_source_loading_recycle_item_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainSourceLoadingRecycleItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The block is left early through break on the first failed lookup, and id then names that
    // view for the error below.
    missingId: {
      // Here a child lookup happens before the root is cast, so a missing cl is reported as a
      // missing view even when the root has the wrong type.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout; reached only once cl
      // has been found.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_good_source;
      TextView imgGoodSource = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodSource == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.img_to_pick;
      ImageView imgToPick = ViewBindings.findChildViewById(rootView, id);
      if (imgToPick == null) {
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

      id = R.id.ivSourceIcon1;
      ImageView ivSourceIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceIcon1 == null) {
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

      id = R.id.ly_icons;
      LinearLayout lyIcons = ViewBindings.findChildViewById(rootView, id);
      if (lyIcons == null) {
        break missingId;
      }

      // Several ids from here on come from other modules' R classes, but each is still searched
      // for in this same view tree.
      id = com.zalravo.pluginreact.R.id.tv_batch_count;
      TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clBg, so getRoot() and clBg return the same
      // view.
      return new HomeMainSourceLoadingRecycleItemNewBinding((ConstraintLayout) rootView, cl,
          clBg, imgArrow, imgGoodSource, imgLabel, imgToPick, ivBulkCargo, ivConsult, ivNiceCargo,
          ivReturnRecommend, ivSourceIcon1, ivSourceIcon2, ivSourceIcon3, lyIcons, tvBatchCount,
          tvConsult, tvCountDown, tvCountDownMsg, tvEnd, tvJourney, tvLoadingTime, tvOrigin,
          tvPrice, tvPriceType, tvTips, tvVehicleInfo, vLine);
    }
    // getResourceName gives the package-qualified name; for example, if v_line were the first
    // missing view, the message would end in a name of the form package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind never returns a partially filled binding, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
