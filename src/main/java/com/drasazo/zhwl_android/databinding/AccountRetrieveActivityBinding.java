/*
 * Holds typed references to the child views of the account_retrieve_activity layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up every child by id and gives them all to the private constructor, so a built instance has
 * every field set. If any child is absent, bind throws a NullPointerException naming the first
 * missing id in check order, and no partial object is returned. Callers read the views from the
 * final public fields and get the root from getRoot.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot.
 */
public final class AccountRetrieveActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout because
   * bind casts the view it was given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with an id from com.zalravo.libtools.R rather than this app's R; bind only needs
   * that int to match a view below the root.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditText etDriverIdcard;

  @NonNull
  public final EditText etDriverName;

  /**
   * Typed as TextView despite the et prefix of its name, so EditText-only methods need a cast.
   */
  @NonNull
  public final TextView etDriverValidity;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDriverIdcardModify;

  @NonNull
  public final ImageView ivDriverModify;

  @NonNull
  public final ImageView ivDriverValidityModify;

  @NonNull
  public final ImageView ivIdcardf;

  @NonNull
  public final ImageView ivIdcardz;

  @NonNull
  public final LinearLayout llCertificationName;

  @NonNull
  public final LinearLayout llOwnerIdcard;

  @NonNull
  public final LinearLayout llOwnerValidity;

  @NonNull
  public final RelativeLayout rlCertificationIdcard;

  @NonNull
  public final RelativeLayout rlCertificationName;

  @NonNull
  public final RelativeLayout rlCertificationValidity;

  @NonNull
  public final RelativeLayout rlDriverIdcardPic;

  @NonNull
  public final RelativeLayout rlDriverTip;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlTip1;

  @NonNull
  public final TextView tvDriverIdcard;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNoidcard;

  @NonNull
  public final TextView tvDriverValidity;

  /**
   * Its id is taken from com.example.liblease.R.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTrueTip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Its id is also taken from com.example.liblease.R.
   */
  @NonNull
  public final View view3;

  /**
   * Its id comes from com.zalravo.pluginreact.R.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind passes a
   * non-null view for every parameter; the parameters follow the same order that bind checks the
   * ids in.
   */
  private AccountRetrieveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditText etDriverIdcard,
      @NonNull EditText etDriverName, @NonNull TextView etDriverValidity, @NonNull ImageView iv,
      @NonNull ImageView ivDriverIdcardModify, @NonNull ImageView ivDriverModify,
      @NonNull ImageView ivDriverValidityModify, @NonNull ImageView ivIdcardf,
      @NonNull ImageView ivIdcardz, @NonNull LinearLayout llCertificationName,
      @NonNull LinearLayout llOwnerIdcard, @NonNull LinearLayout llOwnerValidity,
      @NonNull RelativeLayout rlCertificationIdcard, @NonNull RelativeLayout rlCertificationName,
      @NonNull RelativeLayout rlCertificationValidity, @NonNull RelativeLayout rlDriverIdcardPic,
      @NonNull RelativeLayout rlDriverTip, @NonNull RelativeLayout rlTip,
      @NonNull RelativeLayout rlTip1, @NonNull TextView tvDriverIdcard,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNoidcard,
      @NonNull TextView tvDriverValidity, @NonNull TextView tvNext, @NonNull TextView tvTip,
      @NonNull TextView tvTrueTip, @NonNull View vLine, @NonNull View view, @NonNull View view1,
      @NonNull View view3, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etDriverIdcard = etDriverIdcard;
    this.etDriverName = etDriverName;
    this.etDriverValidity = etDriverValidity;
    this.iv = iv;
    this.ivDriverIdcardModify = ivDriverIdcardModify;
    this.ivDriverModify = ivDriverModify;
    this.ivDriverValidityModify = ivDriverValidityModify;
    this.ivIdcardf = ivIdcardf;
    this.ivIdcardz = ivIdcardz;
    this.llCertificationName = llCertificationName;
    this.llOwnerIdcard = llOwnerIdcard;
    this.llOwnerValidity = llOwnerValidity;
    this.rlCertificationIdcard = rlCertificationIdcard;
    this.rlCertificationName = rlCertificationName;
    this.rlCertificationValidity = rlCertificationValidity;
    this.rlDriverIdcardPic = rlDriverIdcardPic;
    this.rlDriverTip = rlDriverTip;
    this.rlTip = rlTip;
    this.rlTip1 = rlTip1;
    this.tvDriverIdcard = tvDriverIdcard;
    this.tvDriverName = tvDriverName;
    this.tvDriverNoidcard = tvDriverNoidcard;
    this.tvDriverValidity = tvDriverValidity;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvTrueTip = tvTrueTip;
    this.vLine = vLine;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
   * params from.
   */
  @NonNull
  public static AccountRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: passing true would make inflate return the parent
    // instead of the layout root that bind needs. The parent, if given, only supplies layout
    // params, and the addView below attaches by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_retrieve_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing, the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the ids below, not only a root from inflate;
   * rootView must be a LinearLayout, because the final step casts it.
   */
  @NonNull
  public static AccountRetrieveActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Checks run in the written order and stop at the first null: if both tv_tip and view1 are
    // absent, the error names tv_tip because it is checked earlier.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is what the null checks rely on.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_driver_idcard;
      EditText etDriverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etDriverIdcard == null) {
        break missingId;
      }

      id = R.id.et_driver_name;
      EditText etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.et_driver_validity;
      // The result is assigned as a TextView, so the view at this id must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      TextView etDriverValidity = ViewBindings.findChildViewById(rootView, id);
      if (etDriverValidity == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_driver_idcard_modify;
      ImageView ivDriverIdcardModify = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIdcardModify == null) {
        break missingId;
      }

      id = R.id.iv_driver_modify;
      ImageView ivDriverModify = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverModify == null) {
        break missingId;
      }

      id = R.id.iv_driver_validity_modify;
      ImageView ivDriverValidityModify = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverValidityModify == null) {
        break missingId;
      }

      id = R.id.iv_idcardf;
      ImageView ivIdcardf = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardf == null) {
        break missingId;
      }

      id = R.id.iv_idcardz;
      ImageView ivIdcardz = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardz == null) {
        break missingId;
      }

      id = R.id.ll_certification_name;
      LinearLayout llCertificationName = ViewBindings.findChildViewById(rootView, id);
      if (llCertificationName == null) {
        break missingId;
      }

      id = R.id.ll_owner_idcard;
      LinearLayout llOwnerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerIdcard == null) {
        break missingId;
      }

      id = R.id.ll_owner_validity;
      LinearLayout llOwnerValidity = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerValidity == null) {
        break missingId;
      }

      id = R.id.rl_certification_idcard;
      RelativeLayout rlCertificationIdcard = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificationIdcard == null) {
        break missingId;
      }

      id = R.id.rl_certification_name;
      RelativeLayout rlCertificationName = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificationName == null) {
        break missingId;
      }

      id = R.id.rl_certification_validity;
      RelativeLayout rlCertificationValidity = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificationValidity == null) {
        break missingId;
      }

      id = R.id.rl_driver_idcard_pic;
      RelativeLayout rlDriverIdcardPic = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverIdcardPic == null) {
        break missingId;
      }

      id = R.id.rl_driver_tip;
      RelativeLayout rlDriverTip = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverTip == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rl_tip1;
      RelativeLayout rlTip1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTip1 == null) {
        break missingId;
      }

      id = R.id.tv_driver_idcard;
      TextView tvDriverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverIdcard == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_noidcard;
      TextView tvDriverNoidcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNoidcard == null) {
        break missingId;
      }

      id = R.id.tv_driver_validity;
      TextView tvDriverValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverValidity == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_true_tip;
      TextView tvTrueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueTip == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AccountRetrieveActivityBinding((LinearLayout) rootView, appToolber, etDriverIdcard,
          etDriverName, etDriverValidity, iv, ivDriverIdcardModify, ivDriverModify,
          ivDriverValidityModify, ivIdcardf, ivIdcardz, llCertificationName, llOwnerIdcard,
          llOwnerValidity, rlCertificationIdcard, rlCertificationName, rlCertificationValidity,
          rlDriverIdcardPic, rlDriverTip, rlTip, rlTip1, tvDriverIdcard, tvDriverName,
          tvDriverNoidcard, tvDriverValidity, tvNext, tvTip, tvTrueTip, vLine, view, view1, view3,
          viewLine, viewLine1);
    }
    // Turns the int id into its resource name, of the form package:id/entry, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
