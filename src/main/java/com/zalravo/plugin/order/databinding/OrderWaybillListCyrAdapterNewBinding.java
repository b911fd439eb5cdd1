/*
 * Holds typed references to the views of the order_waybill_list_cyr_adapter_new layout, so callers
 * reach them without repeated ID lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already-inflated view straight to bind.
 * bind resolves each of the 70 child views by ID and calls the private constructor only when all
 * of them are present, so every instance has all fields non-null. If any child is absent, bind
 * throws NullPointerException naming that ID instead of returning a partial binding. getRoot hands
 * back the ConstraintLayout that was passed to bind.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;

public final class OrderWaybillListCyrAdapterNewBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy, stored already cast to ConstraintLayout by bind; it is private
   * and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It holds the same view object that
   * sits in the hierarchy, so changes made through it show on screen, and nothing in this class
   * detaches or recreates it.
   */
  @NonNull
  public final ConstraintLayout clJourneyStartTime;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clZsdd;

  /**
   * Typed as RecyclerView, so it shows nothing until the caller gives it a layout manager and an
   * adapter; this binding sets neither.
   */
  @NonNull
  public final RecyclerView exceptionListView;

  /**
   * Held as a TextView even though its ID begins with img, because bind assigns the lookup result
   * to a TextView. A view of a non-TextView class under img_cold_icon_v would make bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView imgColdIconV;

  /**
   * Like imgColdIconV, this is a TextView despite the img prefix, so text setters apply to it, not
   * image setters.
   */
  @NonNull
  public final TextView imgPlateOrder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivCintainer;

  @NonNull
  public final ImageView ivDh;

  @NonNull
  public final ImageView ivDzdx;

  @NonNull
  public final ImageView ivExcessPass;

  @NonNull
  public final ImageView ivGoodWaibill;

  @NonNull
  public final ImageView ivLingdan;

  @NonNull
  public final ImageView ivLoadingTime;

  @NonNull
  public final ImageView ivPalyOil;

  @NonNull
  public final ImageView ivPersonalSafety;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivTakeCare;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivYouxuan;

  @NonNull
  public final ImageView ivYxhh;

  @NonNull
  public final ImageView ivZhiya;

  /**
   * Field names follow the IDs with underscores dropped and the next letter capitalized: ll_bacth
   * becomes llBacth, and mixed IDs such as iv_takeCare become ivTakeCare. The spelling inside each
   * ID is kept exactly as it is.
   */
  @NonNull
  public final LinearLayout llBacth;

  @NonNull
  public final LinearLayout llDepositTip;

  @NonNull
  public final LinearLayout llExceptionListView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView orderMoney;

  /**
   * A SeekBar. This binding attaches no listener and sets no progress, so it starts with whatever
   * the layout declares.
   */
  @NonNull
  public final SeekBar sbBatch;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvCargoRemark;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDealFailReason;

  @NonNull
  public final TextView tvDelistType;

  @NonNull
  public final TextView tvDepositHandle;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExceptionListViewMore;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCurrent;

  @NonNull
  public final TextView tvOrderSigningContract;

  @NonNull
  public final TextView tvOrderSignpick;

  @NonNull
  public final TextView tvOrderStep;

  @NonNull
  public final TextView tvPalyPrepay;

  @NonNull
  public final TextView tvPatchSize;

  @NonNull
  public final TextView tvPickPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvShipmentStep;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as the custom RxTimeTextView rather than plain TextView, so the view under
   * tv_surplus_time must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RxTimeTextView tvSurplusTime;

  @NonNull
  public final TextView tvSurplusTimeTitle;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvZsddCar;

  @NonNull
  public final TextView tvZsddName;

  /**
   * Only the base View type is known here, so without a cast only View methods, such as visibility
   * or background, are available.
   */
  @NonNull
  public final View vLine2;

  /**
   * Held as the custom WaybillButtonLayout type; a view of any other class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final WaybillButtonLayout waybillButtonLayout;

  /**
   * Private and called only from bind after every lookup has succeeded. It stores the references
   * without checking them, so the non-null guarantee rests entirely on bind.
   */
  private OrderWaybillListCyrAdapterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJourneyStartTime, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clWarning, @NonNull ConstraintLayout clZsdd,
      @NonNull RecyclerView exceptionListView, @NonNull TextView imgColdIconV,
      @NonNull TextView imgPlateOrder, @NonNull ImageView ivArrow, @NonNull ImageView ivBackup,
      @NonNull ImageView ivCintainer, @NonNull ImageView ivDh, @NonNull ImageView ivDzdx,
      @NonNull ImageView ivExcessPass, @NonNull ImageView ivGoodWaibill,
      @NonNull ImageView ivLingdan, @NonNull ImageView ivLoadingTime,
      @NonNull ImageView ivPalyOil, @NonNull ImageView ivPersonalSafety,
      @NonNull ImageView ivRisk, @NonNull ImageView ivTakeCare, @NonNull ImageView ivToast,
      @NonNull ImageView ivType, @NonNull ImageView ivYouxuan, @NonNull ImageView ivYxhh,
      @NonNull ImageView ivZhiya, @NonNull LinearLayout llBacth,
      @NonNull LinearLayout llDepositTip, @NonNull LinearLayout llExceptionListView,
      @NonNull LinearLayout llIcon, @NonNull TextView orderMoney, @NonNull SeekBar sbBatch,
      @NonNull TextView tvBicycle, @NonNull TextView tvCargoRemark, @NonNull TextView tvCode,
      @NonNull TextView tvCompany, @NonNull TextView tvCopy, @NonNull TextView tvDealFailReason,
      @NonNull TextView tvDelistType, @NonNull TextView tvDepositHandle,
      @NonNull TextView tvDepositTip, @NonNull TextView tvEnd,
      @NonNull TextView tvExceptionListViewMore, @NonNull TextView tvExpect,
      @NonNull TextView tvHandle, @NonNull TextView tvInfo, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyType, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCurrent, @NonNull TextView tvOrderSigningContract,
      @NonNull TextView tvOrderSignpick, @NonNull TextView tvOrderStep,
      @NonNull TextView tvPalyPrepay, @NonNull TextView tvPatchSize,
      @NonNull TextView tvPickPerson, @NonNull TextView tvPrice, @NonNull TextView tvRank,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvShipmentStep,
      @NonNull TextView tvStart, @NonNull RxTimeTextView tvSurplusTime,
      @NonNull TextView tvSurplusTimeTitle, @NonNull TextView tvToast,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarning, @NonNull TextView tvZsddCar,
      @NonNull TextView tvZsddName, @NonNull View vLine2,
      @NonNull WaybillButtonLayout waybillButtonLayout) {
    // The assignments follow the parameter order. Because most parameters share the TextView type,
    // a misaligned argument in bind's call would still compile and bind the wrong view, so the
    // call site has to stay in the same order.
    this.rootView = rootView;
    this.clJourneyStartTime = clJourneyStartTime;
    this.clOrder = clOrder;
    this.clWarning = clWarning;
    this.clZsdd = clZsdd;
    this.exceptionListView = exceptionListView;
    this.imgColdIconV = imgColdIconV;
    this.imgPlateOrder = imgPlateOrder;
    this.ivArrow = ivArrow;
    this.ivBackup = ivBackup;
    this.ivCintainer = ivCintainer;
    this.ivDh = ivDh;
    this.ivDzdx = ivDzdx;
    this.ivExcessPass = ivExcessPass;
    this.ivGoodWaibill = ivGoodWaibill;
    this.ivLingdan = ivLingdan;
    this.ivLoadingTime = ivLoadingTime;
    this.ivPalyOil = ivPalyOil;
    this.ivPersonalSafety = ivPersonalSafety;
    this.ivRisk = ivRisk;
    this.ivTakeCare = ivTakeCare;
    this.ivToast = ivToast;
    this.ivType = ivType;
    this.ivYouxuan = ivYouxuan;
    this.ivYxhh = ivYxhh;
    this.ivZhiya = ivZhiya;
    this.llBacth = llBacth;
    this.llDepositTip = llDepositTip;
    this.llExceptionListView = llExceptionListView;
    this.llIcon = llIcon;
    this.orderMoney = orderMoney;
    this.sbBatch = sbBatch;
    this.tvBicycle = tvBicycle;
    this.tvCargoRemark = tvCargoRemark;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvDealFailReason = tvDealFailReason;
    this.tvDelistType = tvDelistType;
    this.tvDepositHandle = tvDepositHandle;
    this.tvDepositTip = tvDepositTip;
    this.tvEnd = tvEnd;
    this.tvExceptionListViewMore = tvExceptionListViewMore;
    this.tvExpect = tvExpect;
    this.tvHandle = tvHandle;
    this.tvInfo = tvInfo;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyType = tvMoneyType;
    this.tvOrder = tvOrder;
    this.tvOrderCurrent = tvOrderCurrent;
    this.tvOrderSigningContract = tvOrderSigningContract;
    this.tvOrderSignpick = tvOrderSignpick;
    this.tvOrderStep = tvOrderStep;
    this.tvPalyPrepay = tvPalyPrepay;
    this.tvPatchSize = tvPatchSize;
    this.tvPickPerson = tvPickPerson;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvRejectionReason = tvRejectionReason;
    this.tvShipmentStep = tvShipmentStep;
    this.tvStart = tvStart;
    this.tvSurplusTime = tvSurplusTime;
    this.tvSurplusTimeTitle = tvSurplusTimeTitle;
    this.tvToast = tvToast;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvWarning = tvWarning;
    this.tvZsddCar = tvZsddCar;
    this.tvZsddName = tvZsddName;
    this.vLine2 = vLine2;
    this.waybillButtonLayout = waybillButtonLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout_
   * width and height attributes go unused until a container assigns params when it adds the view.
   */
  @NonNull
  public static OrderWaybillListCyrAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * This overload lets a parent supply LayoutParams for the root, and it can optionally add the
   * root to that parent.
   */
  @NonNull
  public static OrderWaybillListCyrAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true, inflate
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view. Passing parent still lets the inflater build LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.order_waybill_list_cyr_adapter_new, parent, false);
    // Attaching happens here instead, after inflation. When attachToParent is true, parent must be
    // non-null: with null, addView is called on null and throws NullPointerException before any
    // binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a child is missing, the root stays in parent even
    // though this method then throws.
    return bind(root);
  }

  /**
   * Works on any view whose children hold all 70 IDs, such as a view inflated elsewhere from this
   * layout. rootView must itself be a ConstraintLayout, but that cast comes last, so a wrong root
   * type shows up as ClassCastException only after every child has been found.
   */
  @NonNull
  public static OrderWaybillListCyrAdapterNewBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, with id still
    // holding the ID that just failed. The label shares its name with the String declared after
    // the block; labels and local variables live in separate namespaces, so both are legal.
    missingId: {
      // id is set before each lookup so that it is current whenever a break happens. For example,
      // if cl_journey_start_time is found but cl_order is not, id equals R.id.cl_order when the
      // block exits, and no later ID is searched.
      id = R.id.cl_journey_start_time;
      // findChildViewById searches rootView's children for the ID and returns null when it is
      // absent. The result is assigned to ConstraintLayout, so a present view of another class
      // throws ClassCastException here instead of reaching the missing-ID message.
      ConstraintLayout clJourneyStartTime = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out at once, so the reported ID depends on this lookup order, which
      // matches the field order.
      if (clJourneyStartTime == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cl_zsdd;
      ConstraintLayout clZsdd = ViewBindings.findChildViewById(rootView, id);
      if (clZsdd == null) {
        break missingId;
      }

      id = R.id.exception_list_view;
      RecyclerView exceptionListView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionListView == null) {
        break missingId;
      }

      // The declared type here, TextView, decides which class is accepted under img_cold_icon_v.
      // It must agree with the field and constructor parameter types.
      id = R.id.img_cold_icon_v;
      TextView imgColdIconV = ViewBindings.findChildViewById(rootView, id);
      if (imgColdIconV == null) {
        break missingId;
      }

      id = R.id.img_plate_order;
      TextView imgPlateOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_backup;
      ImageView ivBackup = ViewBindings.findChildViewById(rootView, id);
      if (ivBackup == null) {
        break missingId;
      }

      id = R.id.iv_cintainer;
      ImageView ivCintainer = ViewBindings.findChildViewById(rootView, id);
      if (ivCintainer == null) {
        break missingId;
      }

      id = R.id.iv_dh;
      ImageView ivDh = ViewBindings.findChildViewById(rootView, id);
      if (ivDh == null) {
        break missingId;
      }

      id = R.id.iv_dzdx;
      ImageView ivDzdx = ViewBindings.findChildViewById(rootView, id);
      if (ivDzdx == null) {
        break missingId;
      }

      id = R.id.iv_excess_pass;
      ImageView ivExcessPass = ViewBindings.findChildViewById(rootView, id);
      if (ivExcessPass == null) {
        break missingId;
      }

      id = R.id.iv_good_waibill;
      ImageView ivGoodWaibill = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodWaibill == null) {
        break missingId;
      }

      id = R.id.iv_lingdan;
      ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingdan == null) {
        break missingId;
      }

      id = R.id.iv_loading_time;
      ImageView ivLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTime == null) {
        break missingId;
      }

      id = R.id.iv_paly_oil;
      ImageView ivPalyOil = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyOil == null) {
        break missingId;
      }

      id = R.id.iv_personal_safety;
      ImageView ivPersonalSafety = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalSafety == null) {
        break missingId;
      }

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      id = R.id.iv_takeCare;
      ImageView ivTakeCare = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeCare == null) {
        break missingId;
      }

      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_youxuan;
      ImageView ivYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYouxuan == null) {
        break missingId;
      }

      id = R.id.iv_yxhh;
      ImageView ivYxhh = ViewBindings.findChildViewById(rootView, id);
      if (ivYxhh == null) {
        break missingId;
      }

      id = R.id.iv_zhiya;
      ImageView ivZhiya = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiya == null) {
        break missingId;
      }

      id = R.id.ll_bacth;
      LinearLayout llBacth = ViewBindings.findChildViewById(rootView, id);
      if (llBacth == null) {
        break missingId;
      }

      id = R.id.ll_deposit_tip;
      LinearLayout llDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (llDepositTip == null) {
        break missingId;
      }

      id = R.id.ll_exception_list_view;
      LinearLayout llExceptionListView = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionListView == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // Like vLine2 and waybillButtonLayout, this ID has no underscores, so the field name equals
      // the ID unchanged.
      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      // sb_batch must resolve to a SeekBar or a subclass; any other widget class under this ID
      // throws ClassCastException on assignment.
      id = R.id.sb_batch;
      SeekBar sbBatch = ViewBindings.findChildViewById(rootView, id);
      if (sbBatch == null) {
        break missingId;
      }

      id = R.id.tv_bicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tv_cargo_remark;
      TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoRemark == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dealFailReason;
      TextView tvDealFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFailReason == null) {
        break missingId;
      }

      id = R.id.tv_delistType;
      TextView tvDelistType = ViewBindings.findChildViewById(rootView, id);
      if (tvDelistType == null) {
        break missingId;
      }

      id = R.id.tv_deposit_handle;
      TextView tvDepositHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHandle == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_exception_list_view_more;
      TextView tvExceptionListViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionListViewMore == null) {
        break missingId;
      }

      id = R.id.tv_expect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_current;
      TextView tvOrderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCurrent == null) {
        break missingId;
      }

      id = R.id.tv_order_signingContract;
      TextView tvOrderSigningContract = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSigningContract == null) {
        break missingId;
      }

      id = R.id.tv_order_signpick;
      TextView tvOrderSignpick = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSignpick == null) {
        break missingId;
      }

      id = R.id.tv_order_step;
      TextView tvOrderStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStep == null) {
        break missingId;
      }

      id = R.id.tv_paly_prepay;
      TextView tvPalyPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyPrepay == null) {
        break missingId;
      }

      id = R.id.tv_patch_size;
      TextView tvPatchSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPatchSize == null) {
        break missingId;
      }

      id = R.id.tv_pick_person;
      TextView tvPickPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tv_shipment_step;
      TextView tvShipmentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentStep == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // This assignment is the check that tv_surplus_time holds an RxTimeTextView; the other text
      // lookups only require a TextView.
      id = R.id.tv_surplus_time;
      RxTimeTextView tvSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_surplus_time_title;
      TextView tvSurplusTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_zsdd_car;
      TextView tvZsddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvZsddCar == null) {
        break missingId;
      }

      id = R.id.tv_zsdd_name;
      TextView tvZsddName = ViewBindings.findChildViewById(rootView, id);
      if (tvZsddName == null) {
        break missingId;
      }

      // The lookup accepts any View here, so this step can fail only because the ID is absent,
      // never because of the view's type.
      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 70 results were non-null.
      id = R.id.waybillButtonLayout;
      WaybillButtonLayout waybillButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (waybillButtonLayout == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. If it is not a ConstraintLayout, the
      // cast throws ClassCastException rather than the NullPointerException below.
      return new OrderWaybillListCyrAdapterNewBinding((ConstraintLayout) rootView,
          clJourneyStartTime, clOrder, clWarning, clZsdd, exceptionListView, imgColdIconV,
          imgPlateOrder, ivArrow, ivBackup, ivCintainer, ivDh, ivDzdx, ivExcessPass, ivGoodWaibill,
          ivLingdan, ivLoadingTime, ivPalyOil, ivPersonalSafety, ivRisk, ivTakeCare, ivToast, ivType,
          ivYouxuan, ivYxhh, ivZhiya, llBacth, llDepositTip, llExceptionListView, llIcon,
          orderMoney, sbBatch, tvBicycle, tvCargoRemark, tvCode, tvCompany, tvCopy, tvDealFailReason,
          tvDelistType, tvDepositHandle, tvDepositTip, tvEnd, tvExceptionListViewMore, tvExpect,
          tvHandle, tvInfo, tvLoadingTime, tvMoneyTitle, tvMoneyType, tvOrder, tvOrderCurrent,
          tvOrderSigningContract, tvOrderSignpick, tvOrderStep, tvPalyPrepay, tvPatchSize,
          tvPickPerson, tvPrice, tvRank, tvRejectionReason, tvShipmentStep, tvStart, tvSurplusTime,
          tvSurplusTimeTitle, tvToast, tvVehicleInfo, tvWarning, tvZsddCar, tvZsddName, vLine2,
          waybillButtonLayout);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName returns the full package:type/entry name of the ID, which is what the
    // message shows. An ID unknown to these resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an exception rather than a null return, so no half-filled binding ever exists.
    // The inflated views themselves are left untouched on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
