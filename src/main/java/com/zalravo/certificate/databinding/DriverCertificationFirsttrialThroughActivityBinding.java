/*
 * Binds an inflated layout whose root is a LinearLayout to typed references for fourteen child
 * views, so callers skip their own id lookups. Both inflate overloads end in bind. bind looks up
 * every required id under the root in a fixed order and builds the binding only when all of them
 * are present. The first absent id stops the search and becomes a NullPointerException that
 * carries that id's resource name. Every reference is final and is set once by the private
 * constructor, so a binding always points at the views from a single bind call.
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
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.certification.widget.ComCertificationUploadImgViewNew;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DriverCertificationFirsttrialThroughActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Unlike the other four upload fields, this one is typed ComCertificationUploadImgViewNew, which
   * matches the class that bind requests for its id.
   */
  @NonNull
  public final ComCertificationUploadImgViewNew comCertificationUploadImgView1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView21;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView3;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView4;

  @NonNull
  public final InputViewClick inputViewIdcard;

  @NonNull
  public final InputViewClick inputViewName;

  @NonNull
  public final ImageView ivRiskClose;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlTip2;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSaveModify;

  /**
   * Bound from the id named view and typed only as View, so callers need a cast to reach any
   * widget-specific method.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which passes only views it has already found
   * under rootView.
   */
  private DriverCertificationFirsttrialThroughActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ComCertificationUploadImgViewNew comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView21,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView3,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView4,
      @NonNull InputViewClick inputViewIdcard, @NonNull InputViewClick inputViewName,
      @NonNull ImageView ivRiskClose, @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlTip2,
      @NonNull TextView tvReason, @NonNull TextView tvSaveModify, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.comCertificationUploadImgView21 = comCertificationUploadImgView21;
    this.comCertificationUploadImgView3 = comCertificationUploadImgView3;
    this.comCertificationUploadImgView4 = comCertificationUploadImgView4;
    this.inputViewIdcard = inputViewIdcard;
    this.inputViewName = inputViewName;
    this.ivRiskClose = ivRiskClose;
    this.rlReason = rlReason;
    this.rlTip2 = rlTip2;
    this.tvReason = tvReason;
    this.tvSaveModify = tvSaveModify;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCertificationFirsttrialThroughActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCertificationFirsttrialThroughActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root is never added twice; a non-null parent still
    // lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.driver_certification_firsttrial_through_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCertificationFirsttrialThroughActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any break skips the constructor call and falls to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // The order of lookups decides what is reported: if rl_reason and view are both absent, the
      // search stops at rl_reason and the message names rl_reason.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgViewNew comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView21;
      ComCertificationUploadImgView comCertificationUploadImgView21 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView21 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView3;
      ComCertificationUploadImgView comCertificationUploadImgView3 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView3 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView4;
      ComCertificationUploadImgView comCertificationUploadImgView4 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView4 == null) {
        break missingId;
      }

      id = R.id.inputView_idcard;
      InputViewClick inputViewIdcard = ViewBindings.findChildViewById(rootView, id);
      if (inputViewIdcard == null) {
        break missingId;
      }

      id = R.id.inputView_name;
      InputViewClick inputViewName = ViewBindings.findChildViewById(rootView, id);
      if (inputViewName == null) {
        break missingId;
      }

      id = R.id.iv_risk_close;
      ImageView ivRiskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskClose == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_tip2;
      RelativeLayout rlTip2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTip2 == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save_modify;
      TextView tvSaveModify = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveModify == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; if rootView is not a LinearLayout, the
      // cast throws ClassCastException instead of the missing-id error.
      return new DriverCertificationFirsttrialThroughActivityBinding((LinearLayout) rootView,
          appToolber, comCertificationUploadImgView1, comCertificationUploadImgView2,
          comCertificationUploadImgView21, comCertificationUploadImgView3,
          comCertificationUploadImgView4, inputViewIdcard, inputViewName, ivRiskClose, rlReason,
          rlTip2, tvReason, tvSaveModify, view);
    }
    // id was set just before the failed lookup, so getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
