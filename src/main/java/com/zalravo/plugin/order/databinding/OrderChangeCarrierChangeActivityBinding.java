/*
 * Binds the views of the order_change_carrier_change_activity layout to typed final fields so
 * callers reach them without repeated lookups. Both inflate overloads produce the root view and
 * pass it to bind. bind can also be called on a root that is already inflated. It resolves each
 * required child by ID in a fixed order and then hands all of them to the private constructor, so
 * an instance refers to one view tree for its whole life. A required child that is not found stops
 * binding with an exception naming its resource ID, while lyNoChooseCarrier may be absent.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.fragment.OrderPickOfferOilView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class OrderChangeCarrierChangeActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView changemine;

  @NonNull
  public final TextView changother;

  @NonNull
  public final InputViewClick chooseCar;

  @NonNull
  public final InputViewClick chooseCarrier;

  @NonNull
  public final ImageSelectProgressView chooseImageSelectView;

  @NonNull
  public final InputViewClick chooseTime;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final EditText etContent;

  /**
   * The only field here that may be null: bind stores whatever its lookup returns without testing
   * it, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout lyNoChooseCarrier;

  @NonNull
  public final OrderPickOfferOilView orderPickOfferOilView;

  @NonNull
  public final TextView tvBossSelectDriver;

  @NonNull
  public final TextView tvFileToast;

  @NonNull
  public final TextView tvIconColdView;

  @NonNull
  public final TextView tvOverLoad;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final LinearLayout viewHelp;

  @NonNull
  public final LinearLayout viewHint;

  private OrderChangeCarrierChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit, @NonNull TextView changemine,
      @NonNull TextView changother, @NonNull InputViewClick chooseCar,
      @NonNull InputViewClick chooseCarrier, @NonNull ImageSelectProgressView chooseImageSelectView,
      @NonNull InputViewClick chooseTime, @NonNull ConstraintLayout clPic,
      @NonNull ConstraintLayout clRemark, @NonNull EditText etContent,
      @Nullable LinearLayout lyNoChooseCarrier, @NonNull OrderPickOfferOilView orderPickOfferOilView,
      @NonNull TextView tvBossSelectDriver, @NonNull TextView tvFileToast,
      @NonNull TextView tvIconColdView, @NonNull TextView tvOverLoad, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull LinearLayout viewHelp,
      @NonNull LinearLayout viewHint) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.changemine = changemine;
    this.changother = changother;
    this.chooseCar = chooseCar;
    this.chooseCarrier = chooseCarrier;
    this.chooseImageSelectView = chooseImageSelectView;
    this.chooseTime = chooseTime;
    this.clPic = clPic;
    this.clRemark = clRemark;
    this.etContent = etContent;
    this.lyNoChooseCarrier = lyNoChooseCarrier;
    this.orderPickOfferOilView = orderPickOfferOilView;
    this.tvBossSelectDriver = tvBossSelectDriver;
    this.tvFileToast = tvFileToast;
    this.tvIconColdView = tvIconColdView;
    this.tvOverLoad = tvOverLoad;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewHelp = viewHelp;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attachment is left
    // to the explicit addView below because inflating with attach set to true would return the
    // parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.order_change_carrier_change_activity, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierChangeActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so on a break it names exactly the view
    // that was not found, and later lookups are never attempted.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the exception code
    // after it, so reaching the return means every required view was found.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches beneath rootView rather than matching rootView itself. A view
      // with a matching ID but an incompatible class fails here with ClassCastException, not with
      // the missing-ID error.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.changemine;
      TextView changemine = ViewBindings.findChildViewById(rootView, id);
      if (changemine == null) {
        break missingId;
      }

      id = R.id.changother;
      TextView changother = ViewBindings.findChildViewById(rootView, id);
      if (changother == null) {
        break missingId;
      }

      id = R.id.choose_car;
      InputViewClick chooseCar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCar == null) {
        break missingId;
      }

      id = R.id.choose_carrier;
      InputViewClick chooseCarrier = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarrier == null) {
        break missingId;
      }

      id = R.id.choose_image_select_view;
      ImageSelectProgressView chooseImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageSelectView == null) {
        break missingId;
      }

      id = R.id.choose_time;
      InputViewClick chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      LinearLayout lyNoChooseCarrier = ViewBindings.findChildViewById(rootView, R.id.ly_noChoose_carrier);

      // id is reassigned here because the optional lookup above never sets it; without this line,
      // a missing orderPickOfferOilView would be reported as et_content.
      id = R.id.orderPickOfferOilView;
      OrderPickOfferOilView orderPickOfferOilView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickOfferOilView == null) {
        break missingId;
      }

      id = R.id.tv_boss_select_driver;
      TextView tvBossSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvBossSelectDriver == null) {
        break missingId;
      }

      id = R.id.tv_file_toast;
      TextView tvFileToast = ViewBindings.findChildViewById(rootView, id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.tv_icon_cold_view;
      TextView tvIconColdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIconColdView == null) {
        break missingId;
      }

      id = R.id.tv_over_load;
      TextView tvOverLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverLoad == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_help;
      LinearLayout viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_hint;
      LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and lyNoChooseCarrier passes through
      // even when null.
      return new OrderChangeCarrierChangeActivityBinding((LinearLayout) rootView, appToolber,
          btnCommit, changemine, changother, chooseCar, chooseCarrier, chooseImageSelectView,
          chooseTime, clPic, clRemark, etContent, lyNoChooseCarrier, orderPickOfferOilView,
          tvBossSelectDriver, tvFileToast, tvIconColdView, tvOverLoad, tvSize, tvTitle, tvTitle1,
          viewHelp, viewHint);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // so a missing btn_commit is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
