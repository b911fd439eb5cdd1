/*
 * Binds the driver_realname_certificate_falied_activity layout to typed view references. inflate
 * builds the view tree and passes its root to bind, which looks up eleven children by id under a
 * LinearLayout root. A single missing child aborts binding with an exception naming it; otherwise
 * the references are stored once in final fields. The two text views held here, tvDriverSubmit and
 * tvRedriverFace, are what callers reach through the public fields; getRoot gives the LinearLayout
 * to install as content.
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

public final class DriverRealnameCertificateFaliedActivityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root
   * element is another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * A ConstraintLayout Guideline under a LinearLayout root, so it sits in a nested container.
   * findChildViewById still reaches it because it searches the whole subtree below the root.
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
  public final TextView tvDriverSubmit;

  @NonNull
  public final TextView tvRedriverFace;

  /**
   * viewLine1 to viewLine3 are typed as plain View, so any widget class carrying these ids
   * satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private DriverRealnameCertificateFaliedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Guideline guideLine, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivOne, @NonNull ImageView ivOval,
      @NonNull TextView tvDriverSubmit, @NonNull TextView tvRedriverFace, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.guideLine = guideLine;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivOne = ivOne;
    this.ivOval = ivOval;
    this.tvDriverSubmit = tvDriverSubmit;
    this.tvRedriverFace = tvRedriverFace;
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
  public static DriverRealnameCertificateFaliedActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverRealnameCertificateFaliedActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes become
    // LayoutParams of the parent's type. The returned view is still the layout's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.driver_realname_certificate_falied_activity, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverRealnameCertificateFaliedActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each step writes id before its lookup, so leaving the block by break carries the failing id
    // to the throw below. With both iv_oval and view_line_3 absent, iv_oval is the sixth check and
    // is reported, and view_line_3 is never looked up.
    missingId: {
      id = R.id.appToolber;
      // Returns null both when no descendant has this id and when rootView has no children to
      // search.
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

      id = R.id.tv_driver_submit;
      TextView tvDriverSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverSubmit == null) {
        break missingId;
      }

      id = R.id.tv_redriver_face;
      TextView tvRedriverFace = ViewBindings.findChildViewById(rootView, id);
      if (tvRedriverFace == null) {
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

      // Runs only after all eleven children were found; the cast is the last point where binding
      // can fail.
      return new DriverRealnameCertificateFaliedActivityBinding((LinearLayout) rootView, appToolber,
          guideLine, ivImg2, ivImg3, ivOne, ivOval, tvDriverSubmit, tvRedriverFace, viewLine1,
          viewLine2, viewLine3);
    }
    // Resolves the numeric id to its full resource name, so the message reads like id/guide_line
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
