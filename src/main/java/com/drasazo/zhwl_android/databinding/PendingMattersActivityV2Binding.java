/*
 * Wraps the pending_matters_activity_v2 layout: a LinearLayout root and thirty required children,
 * made up of six ConstraintLayouts, twelve ImageViews and twelve TextViews. inflate builds the
 * tree and hands it to bind. bind looks up all thirty ids in a fixed order beneath the root and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * No state is shared between instances; each bind call returns a new object over the views it was
 * given.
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

import com.drasazo.zhwl_android.R;

/**
 * The Binding class for the {@link R.layout#pending_matters_activity_v2} layout file.
 */
public final class PendingMattersActivityV2Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  
  /**
   * The view {@link R#id#cl_bank}.
   */
  public final ConstraintLayout clBank;
  
  /**
   * The view {@link R#id#cl_contract}.
   */
  public final ConstraintLayout clContract;
  
  /**
   * The view {@link R#id#cl_hddh}.
   */
  public final ConstraintLayout clHddh;
  
  /**
   * The view {@link R#id#cl_upload_img}.
   */
  public final ConstraintLayout clUploadImg;
  
  /**
   * The view {@link R#id#cl_vip_car}.
   */
  public final ConstraintLayout clVipCar;
  
  /**
   * The view {@link R#id#cl_vip_hand}.
   */
  public final ConstraintLayout clVipHand;
  
  /**
   * The view {@link R#id#iv_bank}.
   */
  public final ImageView ivBank;
  
  /**
   * The view {@link R#id#iv_contract}.
   */
  public final ImageView ivContract;
  
  /**
   * The view {@link R#id#iv_contract_}.
   */
  public final ImageView ivContract1;
  
  /**
   * The view {@link R#id#iv_hddh}.
   */
  public final ImageView ivHddh;
  
  /**
   * The view {@link R#id#iv_hddh_}.
   */
  public final ImageView ivHddh1;
  
  /**
   * The view {@link R#id#iv_hdkd_}.
   */
  public final ImageView ivHdkd;
  
  /**
   * The view {@link R#id#iv_upload_img}.
   */
  public final ImageView ivUploadImg;
  
  /**
   * The view {@link R#id#iv_upload_img_}.
   */
  public final ImageView ivUploadImg1;
  
  /**
   * The view {@link R#id#iv_vip_car_img}.
   */
  public final ImageView ivVipCarImg;
  
  /**
   * The view {@link R#id#iv_vip_car_img_}.
   */
  public final ImageView ivVipCarImg1;
  
  /**
   * The view {@link R#id#iv_vip_img}.
   */
  public final ImageView ivVipImg;
  
  /**
   * The view {@link R#id#iv_vip_img_}.
   */
  public final ImageView ivVipImg1;
  
  /**
   * The view {@link R#id#tv_bank}.
   */
  public final TextView tvBank;
  
  /**
   * The view {@link R#id#tv_bank_count}.
   */
  public final TextView tvBankCount;
  
  /**
   * The view {@link R#id#tv_contract}.
   */
  public final TextView tvContract;
  
  /**
   * The view {@link R#id#tv_contract_count}.
   */
  public final TextView tvContractCount;
  
  /**
   * The view {@link R#id#tv_hddh}.
   */
  public final TextView tvHddh;
  
  /**
   * The view {@link R#id#tv_hddh_count}.
   */
  public final TextView tvHddhCount;
  
  /**
   * The view {@link R#id#tv_pic_count}.
   */
  public final TextView tvPicCount;
  
  /**
   * The view {@link R#id#tv_upload_img}.
   */
  public final TextView tvUploadImg;
  
  /**
   * The view {@link R#id#tv_vip_car_count}.
   */
  public final TextView tvVipCarCount;
  
  /**
   * The view {@link R#id#tv_vip_car_img}.
   */
  public final TextView tvVipCarImg;
  
  /**
   * The view {@link R#id#tv_vip_count}.
   */
  public final TextView tvVipCount;
  
  /**
   * The view {@link R#id#tv_vip_img}.
   */
  public final TextView tvVipImg;
  
  /**
   * Takes the root first and then the thirty children in the same order bind finds them. Several
   * parameters share a type, so swapping two of them in the call would still compile but would
   * attach those fields to the wrong views.
   */
  private PendingMattersActivityV2Binding(
       LinearLayout rootView,
        ConstraintLayout clBank,
         ConstraintLayout clContract,
         ConstraintLayout clHddh,
         ConstraintLayout clUploadImg,
         ConstraintLayout clVipCar,
         ConstraintLayout clVipHand,
         ImageView ivBank,
         ImageView ivContract,
         ImageView ivContract1,
         ImageView ivHddh,
         ImageView ivHddh1,
         ImageView ivHdkd,
         ImageView ivUploadImg,
         ImageView ivUploadImg1,
         ImageView ivVipCarImg,
         ImageView ivVipCarImg1,
         ImageView ivVipImg,
         ImageView ivVipImg1,
         TextView tvBank,
         TextView tvBankCount,
         TextView tvContract,
         TextView tvContractCount,
         TextView tvHddh,
         TextView tvHddhCount,
         TextView tvPicCount,
         TextView tvUploadImg,
         TextView tvVipCarCount,
         TextView tvVipCarImg,
         TextView tvVipCount,
         TextView tvVipImg) {
    this.rootView = rootView;
    this.clBank = clBank;
    this.clContract = clContract;
    this.clHddh = clHddh;
    this.clUploadImg = clUploadImg;
    this.clVipCar = clVipCar;
    this.clVipHand = clVipHand;
    this.ivBank = ivBank;
    this.ivContract = ivContract;
    this.ivContract1 = ivContract1;
    this.ivHddh = ivHddh;
    this.ivHddh1 = ivHddh1;
    this.ivHdkd = ivHdkd;
    this.ivUploadImg = ivUploadImg;
    this.ivUploadImg1 = ivUploadImg1;
    this.ivVipCarImg = ivVipCarImg;
    this.ivVipCarImg1 = ivVipCarImg1;
    this.ivVipImg = ivVipImg;
    this.ivVipImg1 = ivVipImg1;
    this.tvBank = tvBank;
    this.tvBankCount = tvBankCount;
    this.tvContract = tvContract;
    this.tvContractCount = tvContractCount;
    this.tvHddh = tvHddh;
    this.tvHddhCount = tvHddhCount;
    this.tvPicCount = tvPicCount;
    this.tvUploadImg = tvUploadImg;
    this.tvVipCarCount = tvVipCarCount;
    this.tvVipCarImg = tvVipCarImg;
    this.tvVipCount = tvVipCount;
    this.tvVipImg = tvVipImg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMattersActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMattersActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies LayoutParams, and
    // addView below attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_matters_activity_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMattersActivityV2Binding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: every failed lookup breaks out to the throw after it and skips the
    // return, while id still holds the failing view's id. For example, if cl_bank and cl_contract
    // are found but cl_hddh is not, the exception names cl_hddh and none of the later views are
    // looked up.
    missingId: {
      // All ids here come from this module's R. The checks run in alphabetical order of id name,
      // from cl_bank to tv_vip_img, so the view reported is the alphabetically first one missing,
      // not the first in the layout.
      id = R.id.cl_bank;
      ConstraintLayout clBank = ViewBindings.findChildViewById(rootView, id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.cl_contract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.cl_hddh;
      ConstraintLayout clHddh = ViewBindings.findChildViewById(rootView, id);
      if (clHddh == null) {
        break missingId;
      }

      id = R.id.cl_upload_img;
      ConstraintLayout clUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImg == null) {
        break missingId;
      }

      id = R.id.cl_vip_car;
      ConstraintLayout clVipCar = ViewBindings.findChildViewById(rootView, id);
      if (clVipCar == null) {
        break missingId;
      }

      id = R.id.cl_vip_hand;
      ConstraintLayout clVipHand = ViewBindings.findChildViewById(rootView, id);
      if (clVipHand == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      // An id ending in an underscore maps to a field with a trailing 1 when a field without the
      // underscore already exists: iv_contract gives ivContract, and iv_contract_ gives
      // ivContract1. The same holds for the hddh, upload_img, vip_car_img and vip_img pairs.
      id = R.id.iv_contract_;
      ImageView ivContract1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContract1 == null) {
        break missingId;
      }

      id = R.id.iv_hddh;
      ImageView ivHddh = ViewBindings.findChildViewById(rootView, id);
      if (ivHddh == null) {
        break missingId;
      }

      id = R.id.iv_hddh_;
      ImageView ivHddh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHddh1 == null) {
        break missingId;
      }

      // iv_hdkd_ has no counterpart without the underscore here, so its field is plain ivHdkd and
      // not ivHdkd1.
      id = R.id.iv_hdkd_;
      ImageView ivHdkd = ViewBindings.findChildViewById(rootView, id);
      if (ivHdkd == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_img_;
      ImageView ivUploadImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_car_img;
      ImageView ivVipCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCarImg == null) {
        break missingId;
      }

      // Each image pair is looked up separately; finding iv_vip_car_img says nothing about
      // iv_vip_car_img_, which must also be present.
      id = R.id.iv_vip_car_img_;
      ImageView ivVipCarImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCarImg1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_img;
      ImageView ivVipImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImg == null) {
        break missingId;
      }

      id = R.id.iv_vip_img_;
      ImageView ivVipImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImg1 == null) {
        break missingId;
      }

      // The TextView lookups start here. The generic result is cast to the declared type on
      // assignment, so a view that has this id but is of an unrelated class throws
      // ClassCastException instead of taking the break.
      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_count;
      TextView tvBankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCount == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_count;
      TextView tvContractCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tv_hddh;
      TextView tvHddh = ViewBindings.findChildViewById(rootView, id);
      if (tvHddh == null) {
        break missingId;
      }

      id = R.id.tv_hddh_count;
      TextView tvHddhCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHddhCount == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      TextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      id = R.id.tv_vip_car_count;
      TextView tvVipCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCarCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_car_img;
      TextView tvVipCarImg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCarImg == null) {
        break missingId;
      }

      id = R.id.tv_vip_count;
      TextView tvVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_img;
      TextView tvVipImg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new PendingMattersActivityV2Binding((LinearLayout) rootView, clBank, clContract,
          clHddh, clUploadImg, clVipCar, clVipHand, ivBank, ivContract, ivContract1, ivHddh,
          ivHddh1, ivHdkd, ivUploadImg, ivUploadImg1, ivVipCarImg, ivVipCarImg1, ivVipImg, ivVipImg1,
          tvBank, tvBankCount, tvContract, tvContractCount, tvHddh, tvHddhCount, tvPicCount,
          tvUploadImg, tvVipCarCount, tvVipCarImg, tvVipCount, tvVipImg);
    }
    // getResourceName turns the id back into its package:type/entry name for the message. Callers
    // that want to handle this failure must catch NullPointerException, because that is the type
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
