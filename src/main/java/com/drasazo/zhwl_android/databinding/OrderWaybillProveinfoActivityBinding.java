/*
 * Binds the views of the order_waybill_proveinfo_activity layout to typed, non-null fields so
 * callers can use them without looking each one up. Both inflate overloads build the view tree
 * from that layout and then call bind. bind looks up each required child id in a fixed order and
 * calls the private constructor only when every lookup has succeeded. If any view is missing, bind
 * throws instead, so a binding never holds a partial set of views. Once built, the fields and the
 * root never change.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * A final class: each instance wraps one inflated or already existing view tree, and its fields
 * point into that tree.
 */
public final class OrderWaybillProveinfoActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout. It stays private and is exposed only through
   * getRoot, whose return type is narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final InputViewClick inputHandleType;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * noteTv is the only EditText in this binding. The other text fields are TextView or
   * InputViewClick.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final InputViewClick tvConsignor;

  @NonNull
  public final InputViewClick tvEndAddress;

  @NonNull
  public final InputViewClick tvExceptionType;

  @NonNull
  public final InputViewClick tvFeedbackType;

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
  public final InputViewClick tvShipperName;

  @NonNull
  public final InputViewClick tvStartAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVideo;

  /**
   * view, view1, viewBottomSpace and views are typed as plain View, so callers get only the View
   * API unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View views;

  /**
   * Private, so bind is the only way to get an instance. Its parameter order must match the
   * argument order in bind's return statement, because most neighbouring parameters share a type
   * and a swap would still compile.
   */
  private OrderWaybillProveinfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull InputViewClick inputHandleType, @NonNull LinearLayout llAddressContainer,
      @NonNull LinearLayout noteLayout, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull InputViewClick tvConsignor, @NonNull InputViewClick tvEndAddress,
      @NonNull InputViewClick tvExceptionType, @NonNull InputViewClick tvFeedbackType,
      @NonNull InputViewClick tvGoodsNumber, @NonNull TextView tvHandlingOpinions,
      @NonNull TextView tvHandlingOpinionsTip, @NonNull InputViewClick tvMaterialSubmitParty,
      @NonNull InputViewClick tvPhoneNumber, @NonNull InputViewClick tvShipperName,
      @NonNull InputViewClick tvStartAddress, @NonNull TextView tvSubmit, @NonNull TextView tvVideo,
      @NonNull View view, @NonNull View view1, @NonNull View viewBottomSpace,
      @NonNull View views) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageSelectView = imageSelectView;
    this.inputHandleType = inputHandleType;
    this.llAddressContainer = llAddressContainer;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvConsignor = tvConsignor;
    this.tvEndAddress = tvEndAddress;
    this.tvExceptionType = tvExceptionType;
    this.tvFeedbackType = tvFeedbackType;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvHandlingOpinions = tvHandlingOpinions;
    this.tvHandlingOpinionsTip = tvHandlingOpinionsTip;
    this.tvMaterialSubmitParty = tvMaterialSubmitParty;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShipperName = tvShipperName;
    this.tvStartAddress = tvStartAddress;
    this.tvSubmit = tvSubmit;
    this.tvVideo = tvVideo;
    this.view = view;
    this.view1 = view1;
    this.viewBottomSpace = viewBottomSpace;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillProveinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then gets no LayoutParams from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillProveinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams. attachToRoot
    // stays false so that inflate returns the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.order_waybill_proveinfo_activity, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a tree that already exists, for example one inflated by the overloads
   * above. Each required id is looked up under rootView with ViewBindings.findChildViewById. The
   * first lookup that returns null ends the search, and bind throws.
   */
  @NonNull
  public static OrderWaybillProveinfoActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // throw below. Finishing the block normally is impossible, because it ends in a return.
    missingId: {
      id = R.id.appToolber;
      // The lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is named in the exception.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, R.id.image_select_view);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.input_handle_type;
      InputViewClick inputHandleType = ViewBindings.findChildViewById(rootView, R.id.input_handle_type);
      if (inputHandleType == null) {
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

      id = R.id.tv_feedback_type;
      InputViewClick tvFeedbackType = ViewBindings.findChildViewById(rootView, R.id.tv_feedback_type);
      if (tvFeedbackType == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, R.id.tv_video);
      if (tvVideo == null) {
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

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, R.id.view_bottom_space);
      if (viewBottomSpace == null) {
        break missingId;
      }

      // This is the last of the 24 checks; reaching the return below means every field is
      // non-null.
      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, R.id.views);
      if (views == null) {
        break missingId;
      }

      // The cast requires that rootView is a RelativeLayout. Any other view type throws
      // ClassCastException here, even though every child was found.
      return new OrderWaybillProveinfoActivityBinding((RelativeLayout) rootView, appToolber,
          imageSelectView, inputHandleType, llAddressContainer, noteLayout, noteTv, sizeTv,
          tvConsignor, tvEndAddress, tvExceptionType, tvFeedbackType, tvGoodsNumber,
          tvHandlingOpinions, tvHandlingOpinionsTip, tvMaterialSubmitParty, tvPhoneNumber,
          tvShipperName, tvStartAddress, tvSubmit, tvVideo, view, view1, viewBottomSpace, views);
    }
    // id still holds the lookup that failed. For example, if tv_video is absent, id equals
    // R.id.tv_video, and getResourceName returns the full name ending in "id/tv_video".
    String missingId = rootView.getResources().getResourceName(id);
    // The message puts the resource name after the fixed prefix, so the missing view can be
    // identified from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
