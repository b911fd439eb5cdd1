/*
 * Gives typed, non-null access to the seventeen views of the activity_expire_info layout below its
 * LinearLayout root. Callers either use inflate, which builds the layout from the inflater and
 * hands the new root to bind, or call bind directly on a view tree that already exists. bind looks
 * up each required child by resource ID in a fixed order. On the first one it cannot find, it
 * throws a NullPointerException naming that ID rather than returning a partly filled binding. Once
 * built, the binding only holds its views in final fields and does no further lookups.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewImage;

public final class ActivityExpireInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewImage businessLicense;

  @NonNull
  public final InputViewImage carbodyDriverLicense;

  @NonNull
  public final ImageView cyclecy;

  @NonNull
  public final InputViewImage driveringLicense;

  @NonNull
  public final InputViewImage driversLicense;

  @NonNull
  public final InputViewImage employImage;

  @NonNull
  public final RelativeLayout employImageRl;

  @NonNull
  public final InputViewImage idCardFront;

  @NonNull
  public final InputViewImage idCardReverse;

  @NonNull
  public final InputViewImage proofMaterialOne;

  @NonNull
  public final InputViewImage roadOperationPermit;

  @NonNull
  public final InputViewImage transportCertificate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvone;

  @NonNull
  public final TextView tvtwo;

  private ActivityExpireInfoBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull InputViewImage businessLicense, @NonNull InputViewImage carbodyDriverLicense,
      @NonNull ImageView cyclecy, @NonNull InputViewImage driveringLicense,
      @NonNull InputViewImage driversLicense, @NonNull InputViewImage employImage,
      @NonNull RelativeLayout employImageRl, @NonNull InputViewImage idCardFront,
      @NonNull InputViewImage idCardReverse, @NonNull InputViewImage proofMaterialOne,
      @NonNull InputViewImage roadOperationPermit, @NonNull InputViewImage transportCertificate,
      @NonNull TextView tvNext, @NonNull TextView tvReason, @NonNull TextView tvone,
      @NonNull TextView tvtwo) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.businessLicense = businessLicense;
    this.carbodyDriverLicense = carbodyDriverLicense;
    this.cyclecy = cyclecy;
    this.driveringLicense = driveringLicense;
    this.driversLicense = driversLicense;
    this.employImage = employImage;
    this.employImageRl = employImageRl;
    this.idCardFront = idCardFront;
    this.idCardReverse = idCardReverse;
    this.proofMaterialOne = proofMaterialOne;
    this.roadOperationPermit = roadOperationPermit;
    this.transportCertificate = transportCertificate;
    this.tvNext = tvNext;
    this.tvReason = tvReason;
    this.tvone = tvone;
    this.tvtwo = tvtwo;
  }

  /**
   * Returns the root exactly as it was passed to bind; the return type narrows ViewBinding's View
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityExpireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityExpireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the new root. Inflating with attach true would return the parent
    // instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_expire_info, parent, false);
    // Adding the view here, after inflation, attaches it just as inflating with attach would, but
    // root still points at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all seventeen IDs; otherwise a
   * ClassCastException or NullPointerException results.
   */
  @NonNull
  public static ActivityExpireInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the ID that was not
    // found, and the code after the block can name it.
    int id;
    // Any break leaves the block and skips the return, so reaching the lines after it means a
    // required view was missing. The views are checked in this order, and the first miss is the
    // one reported.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the children of rootView, not rootView itself. A view that has
      // this ID but is of another class causes a ClassCastException at the assignment.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.business_license;
      InputViewImage businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.carbody_driver_license;
      InputViewImage carbodyDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (carbodyDriverLicense == null) {
        break missingId;
      }

      id = R.id.cyclecy;
      ImageView cyclecy = ViewBindings.findChildViewById(rootView, id);
      if (cyclecy == null) {
        break missingId;
      }

      id = R.id.drivering_license;
      InputViewImage driveringLicense = ViewBindings.findChildViewById(rootView, id);
      if (driveringLicense == null) {
        break missingId;
      }

      id = R.id.drivers_license;
      InputViewImage driversLicense = ViewBindings.findChildViewById(rootView, id);
      if (driversLicense == null) {
        break missingId;
      }

      id = R.id.employ_image;
      InputViewImage employImage = ViewBindings.findChildViewById(rootView, id);
      if (employImage == null) {
        break missingId;
      }

      id = R.id.employ_image_rl;
      RelativeLayout employImageRl = ViewBindings.findChildViewById(rootView, id);
      if (employImageRl == null) {
        break missingId;
      }

      id = R.id.idCard_front;
      InputViewImage idCardFront = ViewBindings.findChildViewById(rootView, id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.idCard_reverse;
      InputViewImage idCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (idCardReverse == null) {
        break missingId;
      }

      id = R.id.proof_material_one;
      InputViewImage proofMaterialOne = ViewBindings.findChildViewById(rootView, id);
      if (proofMaterialOne == null) {
        break missingId;
      }

      id = R.id.road_operation_permit;
      InputViewImage roadOperationPermit = ViewBindings.findChildViewById(rootView, id);
      if (roadOperationPermit == null) {
        break missingId;
      }

      id = R.id.transport_certificate;
      InputViewImage transportCertificate = ViewBindings.findChildViewById(rootView, id);
      if (transportCertificate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvone;
      TextView tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      id = R.id.tvtwo;
      TextView tvtwo = ViewBindings.findChildViewById(rootView, id);
      if (tvtwo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityExpireInfoBinding((LinearLayout) rootView, appToolber, businessLicense,
          carbodyDriverLicense, cyclecy, driveringLicense, driversLicense, employImage,
          employImageRl, idCardFront, idCardReverse, proofMaterialOne, roadOperationPermit,
          transportCertificate, tvNext, tvReason, tvone, tvtwo);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_next yields a
    // message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
