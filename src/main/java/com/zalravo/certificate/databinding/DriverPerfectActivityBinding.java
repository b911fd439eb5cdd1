/*
 * Binds the driver_perfect_activity layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds each required child by id. If a
 * child is absent, bind throws; otherwise it stores the root and all ten children in one object
 * whose fields are final. Callers read the public fields and getRoot, and each instance stays tied
 * to the one view tree it was bound from.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

public final class DriverPerfectActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * view1 to view4 share one upload widget type, while view3RejectReason is a separate TextView
   * that bind checks after view3 and before view4.
   */
  @NonNull
  public final ComCertificationUploadImgView view1;

  @NonNull
  public final ComCertificationUploadImgView view2;

  @NonNull
  public final ComCertificationUploadImgView view3;

  @NonNull
  public final TextView view3RejectReason;

  @NonNull
  public final ComCertificationUploadImgView view4;

  /**
   * Private, so every instance comes from bind after all ten null checks have passed, and none of
   * the public fields is null afterwards.
   */
  private DriverPerfectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose,
      @NonNull TextView tvName, @NonNull TextView tvSubmit,
      @NonNull ComCertificationUploadImgView view1, @NonNull ComCertificationUploadImgView view2,
      @NonNull ComCertificationUploadImgView view3, @NonNull TextView view3RejectReason,
      @NonNull ComCertificationUploadImgView view4) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view3RejectReason = view3RejectReason;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverPerfectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverPerfectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. parent is passed only so the root's layout_
    // attributes resolve into that parent's LayoutParams. inflate with attachToRoot true would
    // return the parent instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.driver_perfect_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverPerfectActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. If
    // both tv_submit and view4 are absent, tv_submit is checked fifth and view4 tenth, so the
    // message names tv_submit.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the descendants of rootView, not rootView itself, and finds
      // nothing when rootView is not a ViewGroup, so such a root fails on this first check.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_Top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      ComCertificationUploadImgView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ComCertificationUploadImgView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ComCertificationUploadImgView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3RejectReason;
      TextView view3RejectReason = ViewBindings.findChildViewById(rootView, id);
      if (view3RejectReason == null) {
        break missingId;
      }

      id = R.id.view4;
      ComCertificationUploadImgView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new DriverPerfectActivityBinding((ConstraintLayout) rootView, appToolber, clTop,
          ivClose, tvName, tvSubmit, view1, view2, view3, view3RejectReason, view4);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout entry, such as id/view4, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
