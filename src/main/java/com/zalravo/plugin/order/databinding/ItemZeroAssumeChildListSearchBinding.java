/*
 * Wraps one inflated item_zero_assume_child_list_search layout and exposes each of its id-bearing
 * views as a typed, non-null field. Callers can inflate the layout through either inflate
 * overload, both of which end in bind. They can also pass an already inflated root straight to
 * bind. bind looks up every required child in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name; otherwise it hands all the views to the private
 * constructor. After that the binding only holds references; it keeps no other state and does no
 * further lookups.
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

public final class ItemZeroAssumeChildListSearchBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root it is given to ConstraintLayout, so this is the
   * same object the caller passed in or the one just inflated.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a non-null lookup result.
   * A binding therefore never exposes a null view and never changes which view a field points to.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clWarning;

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
  public final TextView tvCopyTop;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvId;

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

  @NonNull
  public final View vLine2;

  /**
   * Each lookup is typed by the variable receiving it. A view with a matching id but a different
   * class, for example one with this id that is not a WaybillButtonLayout, fails in bind with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final WaybillButtonLayout waybillButtonLayout;

  /**
   * Private, so bind is the only path to an instance. The arguments are positional, so their order
   * must match the call in bind exactly; swapping two views of the same type would still compile
   * but bind the wrong view.
   */
  private ItemZeroAssumeChildListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clWarning,
      @NonNull RecyclerView exceptionListView, @NonNull ImageView iv, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackup, @NonNull ImageView ivCintainer, @NonNull ImageView ivDh,
      @NonNull ImageView ivFine, @NonNull ImageView ivLoadingTime, @NonNull ImageView ivPalyOil,
      @NonNull ImageView ivPalyPreset, @NonNull ImageView ivPalyReceipt, @NonNull ImageView ivRisk,
      @NonNull ImageView ivTakeCare, @NonNull ImageView ivType, @NonNull LinearLayout llIcon,
      @NonNull TextView orderMoney, @NonNull TextView tvCompany, @NonNull TextView tvCopy,
      @NonNull TextView tvCopyTop, @NonNull TextView tvEnd, @NonNull TextView tvHandle,
      @NonNull TextView tvId, @NonNull TextView tvLoadingTime, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvNum, @NonNull TextView tvOrder, @NonNull TextView tvPalyPrepay,
      @NonNull TextView tvPrice, @NonNull TextView tvStart, @NonNull TextView tvToast,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvWarning, @NonNull View vLine2,
      @NonNull WaybillButtonLayout waybillButtonLayout) {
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
    this.tvCopyTop = tvCopyTop;
    this.tvEnd = tvEnd;
    this.tvHandle = tvHandle;
    this.tvId = tvId;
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
   * Returns the top view passed to bind. Every field view sits inside it, so it is the one view a
   * caller needs to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * result is not attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemZeroAssumeChildListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
   * from the parent's type while still returning the inflated root itself. With attachToRoot true
   * it would return the parent, and bind would then search the wrong view.
   */
  @NonNull
  public static ItemZeroAssumeChildListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zero_assume_child_list_search, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose top view must be a ConstraintLayout with every required id
   * below it. Nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ItemZeroAssumeChildListSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores the id in the outer variable before searching, so when a lookup returns
    // null the break carries exactly that id out of the block. Success returns from inside the
    // block, so the code after it runs only on the failure path.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If cl_order is found but
      // cl_warning is not, id still holds R.id.cl_warning at the break and the later views are
      // never searched, so each call reports only one missing id.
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

      id = R.id.tv_copy_top;
      TextView tvCopyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTop == null) {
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

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      // The cast of rootView happens only after every child was found. A tree with all ids present
      // under a root that is not a ConstraintLayout therefore fails here with ClassCastException
      // instead of the missing-view error.
      return new ItemZeroAssumeChildListSearchBinding((ConstraintLayout) rootView, clOrder,
          clWarning, exceptionListView, iv, ivArrow, ivBackup, ivCintainer, ivDh, ivFine,
          ivLoadingTime, ivPalyOil, ivPalyPreset, ivPalyReceipt, ivRisk, ivTakeCare, ivType, llIcon,
          orderMoney, tvCompany, tvCopy, tvCopyTop, tvEnd, tvHandle, tvId, tvLoadingTime,
          tvMoneyTitle, tvNum, tvOrder, tvPalyPrepay, tvPrice, tvStart, tvToast, tvVehicleInfo,
          tvWarning, vLine2, waybillButtonLayout);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // to look for in the layout. It throws Resources.NotFoundException instead if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers can tell it apart
    // from other null errors only by the message prefix, not by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
