/*
 * Binds the views of the order_waybill_proveinfo_details_activity layout to typed, non-null
 * fields. The inflate overloads build the tree from that layout and hand it to bind. bind looks up
 * each required child id in a fixed order and either constructs the binding with all of them or
 * throws, naming the first id that was not found. Here the root is a LinearLayout. The set of
 * views includes state and reason text, a verify tip and video views such as videoSelectView, an
 * ImageVideoRecyclerView.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageVideoRecyclerView;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * A final class: each instance wraps one view tree, and its fields are never reassigned after
 * construction.
 */
public final class OrderWaybillProveinfoDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout. Code that casts the root must expect a
   * LinearLayout here, not the RelativeLayout that the activity layout binding uses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final EditText noteTv;

  /**
   * rlState is the only RelativeLayout among the child fields besides viewVideo and viewVideo1.
   */
  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewClick tvConsignor;

  @NonNull
  public final InputViewClick tvEndAddress;

  @NonNull
  public final InputViewClick tvExceptionType;

  @NonNull
  public final InputViewClick tvGoodsNumber;

  @NonNull
  public final TextView tvHandlingOpinions;

  @NonNull
  public final TextView tvHandlingOpinionsTip;

  @NonNull
  public final InputViewClick tvMaterialSubmitParty;

  @NonNull
  public final InputViewClick tvPhoneNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final InputViewClick tvShipperName;

  @NonNull
  public final InputViewClick tvStartAddress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final TextView tvVideo;

  /**
   * videoSelectView is typed as ImageVideoRecyclerView, while imageSelectView is an
   * ImageSelectProgressView, so the two use different APIs.
   */
  @NonNull
  public final ImageVideoRecyclerView videoSelectView;

  /**
   * view, view1, view3, viewVideoSection and views are plain View, so callers get only the View
   * API unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final RelativeLayout viewVideo;

  @NonNull
  public final RelativeLayout viewVideo1;

  @NonNull
  public final View viewVideoSection;

  @NonNull
  public final View views;

  /**
   * Private, so bind is the only way in. The 31 parameters include runs of the same type, such as
   * several InputViewClick and TextView values in a row. The order therefore has to match the
   * argument order in bind exactly, because a swap still compiles.
   */
  private OrderWaybillProveinfoDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull LinearLayout llAddressContainer, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull RelativeLayout rlState, @NonNull TextView sizeTv,
      @NonNull InputViewClick tvConsignor, @NonNull InputViewClick tvEndAddress,
      @NonNull InputViewClick tvExceptionType, @NonNull InputViewClick tvGoodsNumber,
      @NonNull TextView tvHandlingOpinions, @NonNull TextView tvHandlingOpinionsTip,
      @NonNull InputViewClick tvMaterialSubmitParty, @NonNull InputViewClick tvPhoneNumber,
      @NonNull TextView tvReason, @NonNull InputViewClick tvShipperName,
      @NonNull InputViewClick tvStartAddress, @NonNull TextView tvState, @NonNull TextView tvSubmit,
      @NonNull TextView tvVerifyTip, @NonNull TextView tvVideo,
      @NonNull ImageVideoRecyclerView videoSelectView, @NonNull View view, @NonNull View view1,
      @NonNull View view3, @NonNull RelativeLayout viewVideo, @NonNull RelativeLayout viewVideo1,
      @NonNull View viewVideoSection, @NonNull View views) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageSelectView = imageSelectView;
    this.llAddressContainer = llAddressContainer;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.rlState = rlState;
    this.sizeTv = sizeTv;
    this.tvConsignor = tvConsignor;
    this.tvEndAddress = tvEndAddress;
    this.tvExceptionType = tvExceptionType;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvHandlingOpinions = tvHandlingOpinions;
    this.tvHandlingOpinionsTip = tvHandlingOpinionsTip;
    this.tvMaterialSubmitParty = tvMaterialSubmitParty;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReason = tvReason;
    this.tvShipperName = tvShipperName;
    this.tvStartAddress = tvStartAddress;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvVerifyTip = tvVerifyTip;
    this.tvVideo = tvVideo;
    this.videoSelectView = videoSelectView;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.viewVideo = viewVideo;
    this.viewVideo1 = viewVideo1;
    this.viewVideoSection = viewVideoSection;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillProveinfoDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived LayoutParams
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillProveinfoDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent; the
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.order_waybill_proveinfo_details_activity, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 30 lookups under rootView with ViewBindings.findChildViewById. Each result is checked for
   * null right away, so a missing view stops the sequence before any later lookup runs.
   */
  @NonNull
  public static OrderWaybillProveinfoDetailsActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the throw only
    // when a lookup has failed.
    missingId: {
      // The order of these lookups decides which id is reported. If both appToolber and tv_state
      // are missing, only appToolber is named.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, R.id.image_select_view);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.llAddressContainer;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, R.id.llAddressContainer);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, R.id.noteLayout);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, R.id.noteTv);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.rlState;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, R.id.rlState);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, R.id.sizeTv);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_consignor;
      InputViewClick tvConsignor = ViewBindings.findChildViewById(rootView, R.id.tv_consignor);
      if (tvConsignor == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      InputViewClick tvEndAddress = ViewBindings.findChildViewById(rootView, R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      InputViewClick tvExceptionType = ViewBindings.findChildViewById(rootView, R.id.tv_exception_type);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      InputViewClick tvGoodsNumber = ViewBindings.findChildViewById(rootView, R.id.tv_goods_number);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_handling_opinions;
      TextView tvHandlingOpinions = ViewBindings.findChildViewById(rootView, R.id.tv_handling_opinions);
      if (tvHandlingOpinions == null) {
        break missingId;
      }

      id = R.id.tv_handling_opinions_tip;
      TextView tvHandlingOpinionsTip = ViewBindings.findChildViewById(rootView, R.id.tv_handling_opinions_tip);
      if (tvHandlingOpinionsTip == null) {
        break missingId;
      }

      id = R.id.tv_material_submit_party;
      InputViewClick tvMaterialSubmitParty = ViewBindings.findChildViewById(rootView, R.id.tv_material_submit_party);
      if (tvMaterialSubmitParty == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      InputViewClick tvPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_shipper_name;
      InputViewClick tvShipperName = ViewBindings.findChildViewById(rootView, R.id.tv_shipper_name);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      InputViewClick tvStartAddress = ViewBindings.findChildViewById(rootView, R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, R.id.tv_verify_tip);
      if (tvVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      // The declared local type must match the real view class. findChildViewById is generic, so a
      // mismatch shows up as ClassCastException at this assignment.
      id = R.id.video_select_view;
      ImageVideoRecyclerView videoSelectView = ViewBindings.findChildViewById(rootView, R.id.video_select_view);
      if (videoSelectView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_video;
      RelativeLayout viewVideo = ViewBindings.findChildViewById(rootView, R.id.view_video);
      if (viewVideo == null) {
        break missingId;
      }

      id = R.id.view_video1;
      RelativeLayout viewVideo1 = ViewBindings.findChildViewById(rootView, R.id.view_video1);
      if (viewVideo1 == null) {
        break missingId;
      }

      id = R.id.view_video_section;
      View viewVideoSection = ViewBindings.findChildViewById(rootView, R.id.view_video_section);
      if (viewVideoSection == null) {
        break missingId;
      }

      // views is the last check; passing it means every local here is non-null.
      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, R.id.views);
      if (views == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException after all lookups
      // have succeeded.
      return new OrderWaybillProveinfoDetailsActivityBinding((LinearLayout) rootView, appToolber,
          imageSelectView, llAddressContainer, noteLayout, noteTv, rlState, sizeTv, tvConsignor,
          tvEndAddress, tvExceptionType, tvGoodsNumber, tvHandlingOpinions, tvHandlingOpinionsTip,
          tvMaterialSubmitParty, tvPhoneNumber, tvReason, tvShipperName, tvStartAddress, tvState,
          tvSubmit, tvVerifyTip, tvVideo, videoSelectView, view, view1, view3, viewVideo, viewVideo1,
          viewVideoSection, views);
    }
    // id holds the lookup that failed. For example, with tv_verify_tip absent it equals
    // R.id.tv_verify_tip, and the resource name ends in "id/tv_verify_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
