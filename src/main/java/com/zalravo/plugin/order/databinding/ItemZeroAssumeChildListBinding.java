/*
 * Holds typed references to the id'd child views of the item_zero_assume_child_list layout, so
 * callers reach them as fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when all 34 child views were found. A
 * failed lookup ends bind with a NullPointerException naming the missing resource, and the root
 * itself must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.WaybillButtonLayout;

/**
 * A view binding class for the {@code R.layout.item_zero_assume_child_list} layout XML file.
 */
public final class ItemZeroAssumeChildListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout once every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, it is final and assigned once from bind's lookup. Callers can
   * change the view's state but never swap which view the field points to.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Typed as RecyclerView, so the view carrying the exception_list_view id must be that class or a
   * subclass, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView exceptionListView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivCintainer;

  @NonNull
  public final ImageView ivDh;

  @NonNull
  public final ImageView ivFine;

  @NonNull
  public final ImageView ivLoadingTime;

  @NonNull
  public final ImageView ivPalyOil;

  @NonNull
  public final ImageView ivPalyPreset;

  @NonNull
  public final ImageView ivPalyReceipt;

  @NonNull
  public final ImageView ivRisk;

  @NonNull
  public final ImageView ivTakeCare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPalyPrepay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvWarning;

  /**
   * Declared as plain View, so any view class carrying the vLine2 id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View vLine2;

  /**
   * The generic lookup result is assigned straight to this type. A view with this id but of
   * another class passes the null check's position only after failing the assignment cast inside
   * bind.
   */
  @NonNull
  public final WaybillButtonLayout waybillButtonLayout;

  private ItemZeroAssumeChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clWarning,
      @NonNull RecyclerView exceptionListView, @NonNull ImageView iv, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackup, @NonNull ImageView ivCintainer, @NonNull ImageView ivDh,
      @NonNull ImageView ivFine, @NonNull ImageView ivLoadingTime, @NonNull ImageView ivPalyOil,
      @NonNull ImageView ivPalyPreset, @NonNull ImageView ivPalyReceipt, @NonNull ImageView ivRisk,
      @NonNull ImageView ivTakeCare, @NonNull ImageView ivType, @NonNull LinearLayout llIcon,
      @NonNull TextView orderMoney, @NonNull TextView tvCompany, @NonNull TextView tvCopy,
      @NonNull TextView tvEnd, @NonNull TextView tvHandle, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvNum, @NonNull TextView tvOrder,
      @NonNull TextView tvPalyPrepay, @NonNull TextView tvPrice, @NonNull TextView tvStart,
      @NonNull TextView tvToast, @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarning,
      @NonNull View vLine2, @NonNull WaybillButtonLayout waybillButtonLayout) {
    // Plain assignments with no validation. Any null check belongs in bind, which has already done
    // it before reaching here.
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.clWarning = clWarning;
    this.exceptionListView = exceptionListView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivBackup = ivBackup;
    this.ivCintainer = ivCintainer;
    this.ivDh = ivDh;
    this.ivFine = ivFine;
    this.ivLoadingTime = ivLoadingTime;
    this.ivPalyOil = ivPalyOil;
    this.ivPalyPreset = ivPalyPreset;
    this.ivPalyReceipt = ivPalyReceipt;
    this.ivRisk = ivRisk;
    this.ivTakeCare = ivTakeCare;
    this.ivType = ivType;
    this.llIcon = llIcon;
    this.orderMoney = orderMoney;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvEnd = tvEnd;
    this.tvHandle = tvHandle;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
    this.tvPalyPrepay = tvPalyPrepay;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvToast = tvToast;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvWarning = tvWarning;
    this.vLine2 = vLine2;
    this.waybillButtonLayout = waybillButtonLayout;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was passed to bind. Adding it to a parent, or reading it as the item's
    // view, uses this reference.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater therefore has no parent from which to
   * build layout params for the root, and the caller must attach the view itself.
   */
  @NonNull
  public static ItemZeroAssumeChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch in the other
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemZeroAssumeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. The parent is
    // then used only to build the root's layout params, and the method gets back the inflated root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_zero_assume_child_list, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. That
    // view is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so getRoot
    // returns the same view in both cases.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a ConstraintLayout containing all 34 ids,
   * for example a recycled item view. It throws instead of returning null when a view is missing.
   */
  @NonNull
  public static ItemZeroAssumeChildListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block is the only failure exit. Every null check breaks out of it, skipping the
    // return and falling through to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if cl_order is found but cl_warning and iv are both absent, id is
      // R.id.cl_warning at the break, and the message names cl_warning.
      id = R.id.cl_order;
      // findChildViewById searches below rootView for a view with this id. A second view reusing
      // the id elsewhere in the tree can shadow the intended one.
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.iv_fine;
      ImageView ivFine = ViewBindings.findChildViewById(rootView, id);
      if (ivFine == null) {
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

      id = R.id.iv_paly_preset;
      ImageView ivPalyPreset = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyPreset == null) {
        break missingId;
      }

      id = R.id.iv_paly_receipt;
      ImageView ivPalyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivPalyReceipt == null) {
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_paly_prepay;
      TextView tvPalyPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPalyPrepay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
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

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.waybillButtonLayout;
      WaybillButtonLayout waybillButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (waybillButtonLayout == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a wrong root type surfaces
      // as a ClassCastException here. Arguments must stay in the constructor's parameter order;
      // many are TextViews, so swapping two still compiles and silently mis-wires the fields.
      return new ItemZeroAssumeChildListBinding((ConstraintLayout) rootView, clOrder, clWarning,
          exceptionListView, iv, ivArrow, ivBackup, ivCintainer, ivDh, ivFine, ivLoadingTime,
          ivPalyOil, ivPalyPreset, ivPalyReceipt, ivRisk, ivTakeCare, ivType, llIcon, orderMoney,
          tvCompany, tvCopy, tvEnd, tvHandle, tvLoadingTime, tvMoneyTitle, tvNum, tvOrder,
          tvPalyPrepay, tvPrice, tvStart, tvToast, tvVehicleInfo, tvWarning, vLine2,
          waybillButtonLayout);
    }
    // The local String shares its name with the block label, which Java allows because labels live
    // in a separate namespace. getResourceName turns the id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers catching this
    // type catch any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
