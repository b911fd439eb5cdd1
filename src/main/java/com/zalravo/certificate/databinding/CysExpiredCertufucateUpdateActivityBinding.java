/*
 * Wraps the cys_expired_certufucate_update_activity layout: a ConstraintLayout root with an
 * AppToolber, the clRemind ConstraintLayout, two ComCertificationUploadImgView instances, an
 * ImageView and three TextViews. Both inflate overloads end in bind, which resolves the eight
 * children one by one and throws on the first missing id, so a returned instance always has every
 * reference set. It has the same children as CyrExpiredCertufucateUpdateActivityBinding plus
 * comCertificationUploadImgView2, but inflates a different layout.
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

public final class CysExpiredCertufucateUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView1;

  /**
   * Looked up separately from comCertificationUploadImgView1 by its own id, so the two upload
   * views are distinct objects.
   */
  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind calls it, with all eight children already checked.
   */
  private CysExpiredCertufucateUpdateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRemind,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgView2,
      @NonNull ImageView ivClose, @NonNull TextView tvName, @NonNull TextView tvRemind,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRemind = clRemind;
    this.comCertificationUploadImgView1 = comCertificationUploadImgView1;
    this.comCertificationUploadImgView2 = comCertificationUploadImgView2;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, because inflating with attachToRoot
    // true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.cys_expired_certufucate_update_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertufucateUpdateActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor; since id is reassigned before
    // every lookup, the code after the block knows which view failed.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.clRemind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgView1;
      ComCertificationUploadImgView comCertificationUploadImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView1 == null) {
        break missingId;
      }

      // If only this second upload view is missing, the message names
      // comCertificationUploadImgView2 even though the first one passed.
      id = R.id.comCertificationUploadImgView2;
      ComCertificationUploadImgView comCertificationUploadImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CysExpiredCertufucateUpdateActivityBinding((ConstraintLayout) rootView, appToolbar,
          clRemind, comCertificationUploadImgView1, comCertificationUploadImgView2, ivClose, tvName,
          tvRemind, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
