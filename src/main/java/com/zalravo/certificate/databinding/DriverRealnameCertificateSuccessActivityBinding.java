/*
 * Binds the driver_realname_certificate_success_activity layout to typed view references. inflate
 * creates the tree from the layout resource and bind resolves ten named children beneath a
 * LinearLayout root. Binding stops at the first absent child with an exception naming it; when all
 * are present, they are fixed in final fields for the binding's life. tvNext is the one text view
 * held here, and callers reach everything through the public fields and getRoot.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class DriverRealnameCertificateSuccessActivityBinding implements ViewBinding {
  /**
   * Returned from getRoot as a LinearLayout; bind casts the root, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Guideline belongs to ConstraintLayout while the root is a LinearLayout, so it lives in a
   * nested container that the subtree search in bind still reaches.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final TextView tvNext;

  /**
   * Plain View fields: bind accepts any widget class at these ids and checks only that they exist.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances exist only after bind has found all ten children, keeping every public
   * field non-null.
   */
  private DriverRealnameCertificateSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Guideline guideLine, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivOne, @NonNull ImageView ivOval,
      @NonNull TextView tvNext, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.guideLine = guideLine;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivOne = ivOne;
    this.ivOval = ivOval;
    this.tvNext = tvNext;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRealnameCertificateSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes are ignored, since LayoutInflater
    // needs a parent to create LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRealnameCertificateSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToRoot false keeps the layout's root as the return
    // value, because true would return parent and hand bind the wrong view.
    View root = inflater.inflate(R.layout.driver_realname_certificate_success_activity, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRealnameCertificateSuccessActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so the break exits with it naming the failed child. If
    // iv_img3 and tv_next are both missing, iv_img3 is checked fourth and tv_next seventh, so
    // iv_img3 is reported.
    missingId: {
      id = R.id.appToolber;
      // Searches only below rootView. A root that is not a ViewGroup yields null here, so the
      // check fails on appToolber.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached once all ten lookups succeed; the LinearLayout cast is the final assumption about
      // the layout.
      return new DriverRealnameCertificateSuccessActivityBinding((LinearLayout) rootView, appToolber,
          guideLine, ivImg2, ivImg3, ivOne, ivOval, tvNext, viewLine1, viewLine2, viewLine3);
    }
    // The resource name is the full package:type/entry string, so the exception points at the
    // layout id, such as id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
