/*
 * Binds the list item layout order_waybill_list_cys_adapter_new to typed references, so callers
 * reach its child views through fields instead of repeated id lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every required child by id and only builds an instance through
 * the private constructor once all are found. An instance holds only final references to the views
 * of one inflated root. A missing child makes bind throw rather than return a partial binding.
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

/**
 * Implements ViewBinding so code written against that interface can reach the inflated root
 * through getRoot. Every public field is final and set once in the constructor. The layout root
 * must be a ConstraintLayout, because bind casts it to that type before constructing.
 */
public final class OrderWaybillListCysAdapterNewBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed through getRoot, which returns it with its
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to one child of the root, found by the id named in bind. The
   * references cannot be reassigned, but the views they point to stay mutable, and those views are
   * what callers update.
   */
  @NonNull
  public final ConstraintLayout clJourneyStartTime;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * The item holds its own RecyclerView; nothing here sets an adapter or layout manager on it, so
   * any such setup is left to callers.
   */
  @NonNull
  public final RecyclerView exceptionListView;

  /**
   * Typed as TextView despite the img prefix, as is imgPlateOrder below. The layout must therefore
   * give these ids to a TextView or subclass, otherwise bind fails with a ClassCastException where
   * it assigns the lookup result.
   */
  @NonNull
  public final TextView imgColdIconV;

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
  public final ImageView ivLingdan;

  @NonNull
  public final ImageView ivLoadingTime;

  @NonNull
  public final ImageView ivPalyOil;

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

  @NonNull
  public final LinearLayout llBacth;

  @NonNull
  public final LinearLayout llDepositTip;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout lyCarInfo;

  @NonNull
  public final TextView orderMoney;

  /**
   * A SeekBar inside a list row; this binding only finds it and leaves its range, progress and
   * listeners to callers.
   */
  @NonNull
  public final SeekBar sbBatch;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvCarDriver;

  @NonNull
  public final TextView tvCargoRemark;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDepositHandle;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvEnd;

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
  public final TextView tvStart;

  /**
   * Typed as RxTimeTextView, so the view with id tv_surplus_time must be that class or a subclass
   * for the assignment in bind to succeed.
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

  /**
   * Declared as plain View, so any view type carrying the vLine2 id satisfies the lookup and the
   * assignment.
   */
  @NonNull
  public final View vLine2;

  /**
   * Like every field here, this is non-null only because bind refuses to construct when the
   * matching lookup returns null.
   */
  @NonNull
  public final WaybillButtonLayout waybillButtonLayout;

  private OrderWaybillListCysAdapterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJourneyStartTime, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clWarning, @NonNull RecyclerView exceptionListView,
      @NonNull TextView imgColdIconV, @NonNull TextView imgPlateOrder, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackup, @NonNull ImageView ivCintainer, @NonNull ImageView ivDh,
      @NonNull ImageView ivDzdx, @NonNull ImageView ivExcessPass, @NonNull ImageView ivLingdan,
      @NonNull ImageView ivLoadingTime, @NonNull ImageView ivPalyOil, @NonNull ImageView ivRisk,
      @NonNull ImageView ivTakeCare, @NonNull ImageView ivToast, @NonNull ImageView ivType,
      @NonNull ImageView ivYouxuan, @NonNull ImageView ivYxhh, @NonNull ImageView ivZhiya,
      @NonNull LinearLayout llBacth, @NonNull LinearLayout llDepositTip,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout lyCarInfo,
      @NonNull TextView orderMoney, @NonNull SeekBar sbBatch, @NonNull TextView tvBicycle,
      @NonNull TextView tvCarDriver, @NonNull TextView tvCargoRemark, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvDepositHandle, @NonNull TextView tvDepositTip,
      @NonNull TextView tvEnd, @NonNull TextView tvHandle, @NonNull TextView tvInfo,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMoneyType, @NonNull TextView tvOrder, @NonNull TextView tvOrderStep,
      @NonNull TextView tvPalyPrepay, @NonNull TextView tvPatchSize,
      @NonNull TextView tvPickPerson, @NonNull TextView tvPrice, @NonNull TextView tvRank,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvStart,
      @NonNull RxTimeTextView tvSurplusTime, @NonNull TextView tvSurplusTimeTitle,
      @NonNull TextView tvToast, @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarning,
      @NonNull View vLine2, @NonNull WaybillButtonLayout waybillButtonLayout) {
    // Each assignment copies one argument into the field of the same name. The order has no
    // effect, but leaving one out would not compile because the fields are final.
    this.rootView = rootView;
    this.clJourneyStartTime = clJourneyStartTime;
    this.clOrder = clOrder;
    this.clWarning = clWarning;
    this.exceptionListView = exceptionListView;
    this.imgColdIconV = imgColdIconV;
    this.imgPlateOrder = imgPlateOrder;
    this.ivArrow = ivArrow;
    this.ivBackup = ivBackup;
    this.ivCintainer = ivCintainer;
    this.ivDh = ivDh;
    this.ivDzdx = ivDzdx;
    this.ivExcessPass = ivExcessPass;
    this.ivLingdan = ivLingdan;
    this.ivLoadingTime = ivLoadingTime;
    this.ivPalyOil = ivPalyOil;
    this.ivRisk = ivRisk;
    this.ivTakeCare = ivTakeCare;
    this.ivToast = ivToast;
    this.ivType = ivType;
    this.ivYouxuan = ivYouxuan;
    this.ivYxhh = ivYxhh;
    this.ivZhiya = ivZhiya;
    this.llBacth = llBacth;
    this.llDepositTip = llDepositTip;
    this.llIcon = llIcon;
    this.lyCarInfo = lyCarInfo;
    this.orderMoney = orderMoney;
    this.sbBatch = sbBatch;
    this.tvBicycle = tvBicycle;
    this.tvCarDriver = tvCarDriver;
    this.tvCargoRemark = tvCargoRemark;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvDepositHandle = tvDepositHandle;
    this.tvDepositTip = tvDepositTip;
    this.tvEnd = tvEnd;
    this.tvHandle = tvHandle;
    this.tvInfo = tvInfo;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyType = tvMoneyType;
    this.tvOrder = tvOrder;
    this.tvOrderStep = tvOrderStep;
    this.tvPalyPrepay = tvPalyPrepay;
    this.tvPatchSize = tvPatchSize;
    this.tvPickPerson = tvPickPerson;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvRejectionReason = tvRejectionReason;
    this.tvStart = tvStart;
    this.tvSurplusTime = tvSurplusTime;
    this.tvSurplusTimeTitle = tvSurplusTimeTitle;
    this.tvToast = tvToast;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvWarning = tvWarning;
    this.vLine2 = vLine2;
    this.waybillButtonLayout = waybillButtonLayout;
  }

  /**
   * Returns the root that bind received, with no lookup or allocation, so it can be called as
   * often as needed and yields the same instance each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from. The root element's
   * layout width and height attributes are then not turned into LayoutParams.
   */
  @NonNull
  public static OrderWaybillListCysAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as a source of LayoutParams and attaches by hand, because
   * LayoutInflater.inflate with attachToRoot true would return the parent rather than the item
   * root that bind needs. Passing attachToParent true requires a non-null parent, otherwise
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static OrderWaybillListCysAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_waybill_list_cys_adapter_new, parent, false);
    // addView keeps the LayoutParams the inflater already built from parent, so the attached item
    // uses the sizes declared in its XML.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call. Because attaching happens first, a missing child
    // throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; rootView must be a ConstraintLayout and must contain every
   * id looked up below. ViewBindings.findChildViewById searches the children of rootView and
   * returns null when none carries the id.
   */
  @NonNull
  public static OrderWaybillListCysAdapterNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // The labelled block lets any failed check jump past the return straight to the exception
    // code. id is declared outside the block so the id last tried is still in scope after the
    // break.
    missingId: {
      // Assigning id before the search, not after it, is what makes the reported id correct.
      // Moving an assignment below its lookup would report the previously checked id instead.
      id = R.id.cl_journey_start_time;
      ConstraintLayout clJourneyStartTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.exception_list_view;
      RecyclerView exceptionListView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionListView == null) {
        break missingId;
      }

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

      id = R.id.iv_risk;
      ImageView ivRisk = ViewBindings.findChildViewById(rootView, id);
      if (ivRisk == null) {
        break missingId;
      }

      // R.id.iv_takeCare keeps camel case, unlike most ids here, so a rename in the layout must be
      // matched exactly in this reference.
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

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ly_car_info;
      LinearLayout lyCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyCarInfo == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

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

      id = R.id.tv_car_driver;
      TextView tvCarDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDriver == null) {
        break missingId;
      }

      id = R.id.tv_cargo_remark;
      TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoRemark == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A view found under this id but of another class passes the null check's lookup and then
      // fails on this assignment with a ClassCastException, not with the missing-view message.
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

      // The lookup only fails on absence here, since the target type is View and any found view
      // fits.
      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup in the block returned a view.
      id = R.id.waybillButtonLayout;
      WaybillButtonLayout waybillButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (waybillButtonLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only now. A root of the wrong type therefore passes every
      // lookup and then fails here with a ClassCastException instead of the missing-view
      // exception.
      return new OrderWaybillListCysAdapterNewBinding((ConstraintLayout) rootView,
          clJourneyStartTime, clOrder, clWarning, exceptionListView, imgColdIconV, imgPlateOrder,
          ivArrow, ivBackup, ivCintainer, ivDh, ivDzdx, ivExcessPass, ivLingdan, ivLoadingTime,
          ivPalyOil, ivRisk, ivTakeCare, ivToast, ivType, ivYouxuan, ivYxhh, ivZhiya, llBacth,
          llDepositTip, llIcon, lyCarInfo, orderMoney, sbBatch, tvBicycle, tvCarDriver,
          tvCargoRemark, tvCompany, tvCopy, tvDepositHandle, tvDepositTip, tvEnd, tvHandle, tvInfo,
          tvLoadingTime, tvMoneyTitle, tvMoneyType, tvOrder, tvOrderStep, tvPalyPrepay, tvPatchSize,
          tvPickPerson, tvPrice, tvRank, tvRejectionReason, tvStart, tvSurplusTime,
          tvSurplusTimeTitle, tvToast, tvVehicleInfo, tvWarning, vLine2, waybillButtonLayout);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // resource name. For example, a layout without iv_risk lets the earlier checks pass and leaves
    // id at R.id.iv_risk. The message then ends in a name of the form package:id/iv_risk, naming
    // that one view even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing-view failure must catch that
    // type. Nothing is returned, and no partially filled binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
