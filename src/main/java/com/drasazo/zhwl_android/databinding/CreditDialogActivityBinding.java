/*
 * Binds the credit_dialog_activity layout to five views: an AgreementView, a nested
 * ConstraintLayout, an ImageView and two TextViews. Callers get an instance from inflate, which
 * creates the tree and passes its root to bind, or from bind directly on an existing root. bind
 * looks each view up in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID, so no field is ever left null.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AgreementView;

public final class CreditDialogActivityBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout. clTop is a separate child of it, found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreeOpen;

  @NonNull
  public final TextView tvDes;

  private CreditDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivClose, @NonNull TextView tvAgreeOpen, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.tvAgreeOpen = tvAgreeOpen;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout parameters. Attaching happens
    // below, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.credit_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run agreementView, clTop, ivClose, tvAgreeOpen, tvDes, and id is set before each
    // one. A failure at ivClose, for instance, leaves id at iv_close for the message.
    missingId: {
      id = com.zalravo.pluginreact.R.id.agreement_view;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.agreement_view);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      // This ID and agreement_view come from the R classes of other packages, unlike the remaining
      // three.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, com.zalravo.com.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree_open;
      TextView tvAgreeOpen = ViewBindings.findChildViewById(rootView, R.id.tv_agree_open);
      if (tvAgreeOpen == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new CreditDialogActivityBinding((ConstraintLayout) rootView, agreementView, clTop,
          ivClose, tvAgreeOpen, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
