/*
 * Binds the views of the carowner_review_through_activity layout to typed, final fields, so screen
 * code can reach each child without looking it up itself. Either inflate overload builds the
 * layout and hands its root to bind. bind can also be called alone on a view that was already
 * inflated. It resolves every child id it declares under that root and returns an instance only
 * when all of them resolve; otherwise it throws, naming the first id that failed. getRoot gives
 * back the same LinearLayout the lookups were run against.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.wight.CarFrozenToastView;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

/**
 * Holds one final reference per child view. The fields are public so callers read them directly,
 * and none is reassigned after construction.
 */
public final class CarownerReviewThroughActivityBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage bodyDriverLicensePic;

  @NonNull
  public final InputViewImage carheadDriverLicensePic;

  /**
   * First of three ConstraintLayouts numbered 1 to 3. Each is looked up by its own id, so removing
   * or renaming any one of those ids in the layout makes bind throw at that lookup.
   */
  @NonNull
  public final ConstraintLayout clProcessView1;

  @NonNull
  public final ConstraintLayout clProcessView2;

  @NonNull
  public final ConstraintLayout clProcessView3;

  @NonNull
  public final InputViewImage driveringLicensePic;

  /**
   * The declared type drives the cast in bind. The layout element carrying this id must be a
   * CarFrozenToastView or a subclass, or the assignment there throws ClassCastException; the same
   * holds for every typed field.
   */
  @NonNull
  public final CarFrozenToastView frozenToastView;

  @NonNull
  public final InputViewClick icAffiliation;

  @NonNull
  public final InputViewClick icBelong;

  @NonNull
  public final InputViewClick icCarType;

  /**
   * ImageSelectViewV1 fields are filled the same way as the stock widgets. The binding only stores
   * the reference and configures nothing on it.
   */
  @NonNull
  public final ImageSelectViewV1 imageProgress1;

  @NonNull
  public final TextView imageProgress1Status;

  @NonNull
  public final ImageSelectViewV1 imageProgress2;

  @NonNull
  public final TextView imageProgress2Status;

  @NonNull
  public final ImageSelectViewV1 imageProgress3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToast1;

  @NonNull
  public final ImageView ivToast2;

  @NonNull
  public final ImageView ivToast3;

  @NonNull
  public final InputViewClick licensePlateColor;

  @NonNull
  public final InputViewClick licensePlateNumber;

  @NonNull
  public final LinearLayout llAffiliation;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llPickupRoot;

  @NonNull
  public final LinearLayout noteLayout;

  /**
   * An EditText, so unlike the TextView fields it holds text the user types. The binding never
   * reads or sets that text.
   */
  @NonNull
  public final EditText noteTv;

  @NonNull
  public final RelativeLayout rlPickCheck;

  @NonNull
  public final TextView sizeTv;

  /**
   * A ToggleButton keeps its own checked state. The binding neither sets nor reads it, so the
   * starting state is whatever the layout declares.
   */
  @NonNull
  public final ToggleButton tbPickupOrder;

  @NonNull
  public final ToggleButton tbSelectOil;

  @NonNull
  public final InputViewImage transportCertificatePic;

  @NonNull
  public final TextView tvAlertBottom;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvImgList1;

  @NonNull
  public final TextView tvImgList2;

  @NonNull
  public final TextView tvImgList3;

  @NonNull
  public final TextView tvImgListRight1;

  @NonNull
  public final TextView tvImgListRight2;

  @NonNull
  public final TextView tvImgListRight3;

  @NonNull
  public final TextView tvImgListTitle1;

  @NonNull
  public final TextView tvImgListTitle2;

  @NonNull
  public final TextView tvImgListTitle3;

  @NonNull
  public final TextView tvLookModel;

  @NonNull
  public final TextView tvPickupOrder;

  @NonNull
  public final TextView tvRedStar1;

  @NonNull
  public final TextView tvRedStar2;

  @NonNull
  public final TextView tvRedStar3;

  @NonNull
  public final TextView tvSelectOil;

  @NonNull
  public final TextView tvSublet;

  @NonNull
  public final InputViewClick vehicleName;

  /**
   * Typed as plain View, so the layout element may be of any view class. Its lookup can then fail
   * only on a missing id, never on type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private CarownerReviewThroughActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewImage bodyDriverLicensePic,
      @NonNull InputViewImage carheadDriverLicensePic,
      @NonNull ConstraintLayout clProcessView1, @NonNull ConstraintLayout clProcessView2,
      @NonNull ConstraintLayout clProcessView3, @NonNull InputViewImage driveringLicensePic,
      @NonNull CarFrozenToastView frozenToastView, @NonNull InputViewClick icAffiliation,
      @NonNull InputViewClick icBelong, @NonNull InputViewClick icCarType,
      @NonNull ImageSelectViewV1 imageProgress1, @NonNull TextView imageProgress1Status,
      @NonNull ImageSelectViewV1 imageProgress2, @NonNull TextView imageProgress2Status,
      @NonNull ImageSelectViewV1 imageProgress3, @NonNull ImageView ivClose,
      @NonNull ImageView ivToast1, @NonNull ImageView ivToast2, @NonNull ImageView ivToast3,
      @NonNull InputViewClick licensePlateColor, @NonNull InputViewClick licensePlateNumber,
      @NonNull LinearLayout llAffiliation, @NonNull LinearLayout llExpire,
      @NonNull LinearLayout llPickupRoot, @NonNull LinearLayout noteLayout,
      @NonNull EditText noteTv, @NonNull RelativeLayout rlPickCheck, @NonNull TextView sizeTv,
      @NonNull ToggleButton tbPickupOrder, @NonNull ToggleButton tbSelectOil,
      @NonNull InputViewImage transportCertificatePic, @NonNull TextView tvAlertBottom,
      @NonNull TextView tvExpire, @NonNull TextView tvImgList1, @NonNull TextView tvImgList2,
      @NonNull TextView tvImgList3, @NonNull TextView tvImgListRight1,
      @NonNull TextView tvImgListRight2, @NonNull TextView tvImgListRight3,
      @NonNull TextView tvImgListTitle1, @NonNull TextView tvImgListTitle2,
      @NonNull TextView tvImgListTitle3, @NonNull TextView tvLookModel,
      @NonNull TextView tvPickupOrder, @NonNull TextView tvRedStar1, @NonNull TextView tvRedStar2,
      @NonNull TextView tvRedStar3, @NonNull TextView tvSelectOil, @NonNull TextView tvSublet,
      @NonNull InputViewClick vehicleName, @NonNull View view, @NonNull View view2,
      @NonNull View views) {
    // Plain field copies in parameter order. The argument list in bind must follow the same order;
    // many neighbouring parameters share a type, such as the runs of TextViews, so swapping two
    // would still compile yet wire the wrong views.
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.bodyDriverLicensePic = bodyDriverLicensePic;
    this.carheadDriverLicensePic = carheadDriverLicensePic;
    this.clProcessView1 = clProcessView1;
    this.clProcessView2 = clProcessView2;
    this.clProcessView3 = clProcessView3;
    this.driveringLicensePic = driveringLicensePic;
    this.frozenToastView = frozenToastView;
    this.icAffiliation = icAffiliation;
    this.icBelong = icBelong;
    this.icCarType = icCarType;
    this.imageProgress1 = imageProgress1;
    this.imageProgress1Status = imageProgress1Status;
    this.imageProgress2 = imageProgress2;
    this.imageProgress2Status = imageProgress2Status;
    this.imageProgress3 = imageProgress3;
    this.ivClose = ivClose;
    this.ivToast1 = ivToast1;
    this.ivToast2 = ivToast2;
    this.ivToast3 = ivToast3;
    this.licensePlateColor = licensePlateColor;
    this.licensePlateNumber = licensePlateNumber;
    this.llAffiliation = llAffiliation;
    this.llExpire = llExpire;
    this.llPickupRoot = llPickupRoot;
    this.noteLayout = noteLayout;
    this.noteTv = noteTv;
    this.rlPickCheck = rlPickCheck;
    this.sizeTv = sizeTv;
    this.tbPickupOrder = tbPickupOrder;
    this.tbSelectOil = tbSelectOil;
    this.transportCertificatePic = transportCertificatePic;
    this.tvAlertBottom = tvAlertBottom;
    this.tvExpire = tvExpire;
    this.tvImgList1 = tvImgList1;
    this.tvImgList2 = tvImgList2;
    this.tvImgList3 = tvImgList3;
    this.tvImgListRight1 = tvImgListRight1;
    this.tvImgListRight2 = tvImgListRight2;
    this.tvImgListRight3 = tvImgListRight3;
    this.tvImgListTitle1 = tvImgListTitle1;
    this.tvImgListTitle2 = tvImgListTitle2;
    this.tvImgListTitle3 = tvImgListTitle3;
    this.tvLookModel = tvLookModel;
    this.tvPickupOrder = tvPickupOrder;
    this.tvRedStar1 = tvRedStar1;
    this.tvRedStar2 = tvRedStar2;
    this.tvRedStar3 = tvRedStar3;
    this.tvSelectOil = tvSelectOil;
    this.tvSublet = tvSublet;
    this.vehicleName = vehicleName;
    this.view = view;
    this.view2 = view2;
    this.views = views;
  }

  /**
   * Returns the exact view bind was called with, not a copy, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarownerReviewThroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's own layout attributes are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarownerReviewThroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the call returns
    // the new root itself rather than the parent. Passing parent still lets the root's layout
    // params be generated for that parent's type.
    View root = inflater.inflate(R.layout.carowner_review_through_activity, parent, false);
    // Attachment is done by hand after inflation, which requires parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the root is already inside the parent when lookups begin. A
    // failing lookup therefore throws with the view still attached.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order inside a labelled block. Every null result breaks out
   * to the error path, and only reaching the end of the block yields a binding.
   */
  @NonNull
  public static CarownerReviewThroughActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the block so the error path
    // after the block can still read which id failed.
    int id;
    // The labelled block works as a forward jump: break skips straight to the lines after it, so
    // each view needs only a null check rather than its own throw.
    missingId: {
      id = R.id.appToolber;
      // Searches the descendants of rootView for this id and casts the match to the local's
      // declared type, here AppToolber.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id. The check comes before the next
      // assignment to id, so id still names this view when breaking.
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.body_driver_license_pic;
      InputViewImage bodyDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (bodyDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.carhead_driver_license_pic;
      InputViewImage carheadDriverLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (carheadDriverLicensePic == null) {
        break missingId;
      }

      id = R.id.clProcessView1;
      ConstraintLayout clProcessView1 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView1 == null) {
        break missingId;
      }

      id = R.id.clProcessView2;
      ConstraintLayout clProcessView2 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView2 == null) {
        break missingId;
      }

      id = R.id.clProcessView3;
      ConstraintLayout clProcessView3 = ViewBindings.findChildViewById(rootView, id);
      if (clProcessView3 == null) {
        break missingId;
      }

      id = R.id.drivering_license_pic;
      InputViewImage driveringLicensePic = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicensePic == null) {
        break missingId;
      }

      id = R.id.frozenToastView;
      CarFrozenToastView frozenToastView = ViewBindings.findChildViewById(rootView, id);
      if (frozenToastView == null) {
        break missingId;
      }

      id = R.id.icAffiliation;
      InputViewClick icAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (icAffiliation == null) {
        break missingId;
      }

      id = R.id.ic_belong;
      InputViewClick icBelong = ViewBindings.findChildViewById(rootView, id);
      if (icBelong == null) {
        break missingId;
      }

      id = R.id.ic_car_type;
      InputViewClick icCarType = ViewBindings.findChildViewById(rootView, id);
      if (icCarType == null) {
        break missingId;
      }

      // Worked case of the failure path: if the layout lacked image_progress_1, the break here
      // leaves id set to that id. None of the later lookups run, and the exception names
      // image_progress_1 even if other ids are also missing.
      id = R.id.image_progress_1;
      ImageSelectViewV1 imageProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress1 == null) {
        break missingId;
      }

      id = R.id.image_progress_1_status;
      TextView imageProgress1Status = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress1Status == null) {
        break missingId;
      }

      id = R.id.image_progress_2;
      ImageSelectViewV1 imageProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.image_progress_2_status;
      TextView imageProgress2Status = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2Status == null) {
        break missingId;
      }

      id = R.id.image_progress_3;
      ImageSelectViewV1 imageProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivToast1;
      ImageView ivToast1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast1 == null) {
        break missingId;
      }

      id = R.id.ivToast2;
      ImageView ivToast2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast2 == null) {
        break missingId;
      }

      id = R.id.ivToast3;
      ImageView ivToast3 = ViewBindings.findChildViewById(rootView, id);
      if (ivToast3 == null) {
        break missingId;
      }

      id = R.id.license_plate_color;
      InputViewClick licensePlateColor = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateColor == null) {
        break missingId;
      }

      id = R.id.license_plate_number;
      InputViewClick licensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateNumber == null) {
        break missingId;
      }

      id = R.id.llAffiliation;
      LinearLayout llAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (llAffiliation == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.ll_pickup_root;
      LinearLayout llPickupRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPickupRoot == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.rl_pick_check;
      RelativeLayout rlPickCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlPickCheck == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tb_pickup_order;
      ToggleButton tbPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tbPickupOrder == null) {
        break missingId;
      }

      id = R.id.tb_select_oil;
      ToggleButton tbSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tbSelectOil == null) {
        break missingId;
      }

      id = R.id.transport_certificate_pic;
      InputViewImage transportCertificatePic = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificatePic == null) {
        break missingId;
      }

      id = R.id.tv_alert_bottom;
      TextView tvAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBottom == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvImgList1;
      TextView tvImgList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList1 == null) {
        break missingId;
      }

      id = R.id.tvImgList2;
      TextView tvImgList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList2 == null) {
        break missingId;
      }

      id = R.id.tvImgList3;
      TextView tvImgList3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgList3 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight1;
      TextView tvImgListRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight1 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight2;
      TextView tvImgListRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight2 == null) {
        break missingId;
      }

      id = R.id.tvImgListRight3;
      TextView tvImgListRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListRight3 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle1;
      TextView tvImgListTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle1 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle2;
      TextView tvImgListTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle2 == null) {
        break missingId;
      }

      id = R.id.tvImgListTitle3;
      TextView tvImgListTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvImgListTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_look_model;
      TextView tvLookModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLookModel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order;
      TextView tvPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
        break missingId;
      }

      id = R.id.tvRedStar1;
      TextView tvRedStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar1 == null) {
        break missingId;
      }

      id = R.id.tvRedStar2;
      TextView tvRedStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar2 == null) {
        break missingId;
      }

      id = R.id.tvRedStar3;
      TextView tvRedStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedStar3 == null) {
        break missingId;
      }

      id = R.id.tv_select_oil;
      TextView tvSelectOil = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOil == null) {
        break missingId;
      }

      id = R.id.tv_sublet;
      TextView tvSublet = ViewBindings.findChildViewById(rootView, id);
      if (tvSublet == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      InputViewClick vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required child was found.
      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A view of another class passed to bind throws
      // ClassCastException here, after all lookups have already succeeded.
      return new CarownerReviewThroughActivityBinding((LinearLayout) rootView, appToolber,
          bodyDriverLicensePic, carheadDriverLicensePic, clProcessView1, clProcessView2,
          clProcessView3, driveringLicensePic, frozenToastView, icAffiliation, icBelong, icCarType,
          imageProgress1, imageProgress1Status, imageProgress2, imageProgress2Status,
          imageProgress3, ivClose, ivToast1, ivToast2, ivToast3, licensePlateColor,
          licensePlateNumber, llAffiliation, llExpire, llPickupRoot, noteLayout, noteTv,
          rlPickCheck, sizeTv, tbPickupOrder, tbSelectOil, transportCertificatePic, tvAlertBottom,
          tvExpire, tvImgList1, tvImgList2, tvImgList3, tvImgListRight1, tvImgListRight2,
          tvImgListRight3, tvImgListTitle1, tvImgListTitle2, tvImgListTitle3, tvLookModel,
          tvPickupOrder, tvRedStar1, tvRedStar2, tvRedStar3, tvSelectOil, tvSublet, vehicleName,
          view, view2, views);
    }
    // Reached only through a break. Converts the numeric id held in id into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
