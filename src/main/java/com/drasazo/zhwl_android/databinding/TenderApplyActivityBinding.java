/*
 * Holds typed references to every required view of the tender_apply_activity layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id in a fixed order and hands them to the private constructor. An
 * instance therefore exists only when every listed view was found, and its final fields never
 * change afterwards.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class TenderApplyActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the bound view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null in any instance, because bind throws before construction
   * as soon as one lookup returns null.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ImageSelectProgressView imageScfj;

  @NonNull
  public final ImageSelectProgressView imageTbbzjpz;

  @NonNull
  public final InputViewEdit inputCall;

  @NonNull
  public final InputViewEdit inputEmail;

  @NonNull
  public final InputViewEdit inputName;

  @NonNull
  public final LinearLayout llDqjd;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView redOne;

  @NonNull
  public final TextView redTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBhyy;

  @NonNull
  public final TextView tvDqjd1;

  @NonNull
  public final TextView tvDqjd2;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Arguments are positional and bind passes them in field order; swapping two of the same type,
   * such as the two ImageSelectProgressView or the three InputViewEdit values, would still compile
   * but wire the wrong view to the field.
   */
  private TenderApplyActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clFile,
      @NonNull ImageSelectProgressView imageScfj, @NonNull ImageSelectProgressView imageTbbzjpz,
      @NonNull InputViewEdit inputCall, @NonNull InputViewEdit inputEmail,
      @NonNull InputViewEdit inputName, @NonNull LinearLayout llDqjd, @NonNull LinearLayout llPic,
      @NonNull TextView redOne, @NonNull TextView redTwo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBhyy, @NonNull TextView tvDqjd1, @NonNull TextView tvDqjd2,
      @NonNull TextView tvFile, @NonNull TextView tvPic, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.clFile = clFile;
    this.imageScfj = imageScfj;
    this.imageTbbzjpz = imageTbbzjpz;
    this.inputCall = inputCall;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.llDqjd = llDqjd;
    this.llPic = llPic;
    this.redOne = redOne;
    this.redTwo = redTwo;
    this.scrollView = scrollView;
    this.tvBhyy = tvBhyy;
    this.tvDqjd1 = tvDqjd1;
    this.tvDqjd2 = tvDqjd2;
    this.tvFile = tvFile;
    this.tvPic = tvPic;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static TenderApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards only when asked, so
   * parent must be non-null whenever attachToParent is true. A non-null parent still lets the
   * inflater build the root's layout params.
   */
  @NonNull
  public static TenderApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tender_apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TenderApplyActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block ends either at the return or at a break, and after a break id still holds
    // the id whose lookup failed. For example, if tv_file is absent, every check up to tv_dqjd_2
    // passes, id becomes R.id.tv_file, the lookup returns null and the remaining lookups are
    // skipped.
    missingId: {
      // Ids come from several R classes; findChildViewById compares only the int value, so the
      // layout must use these same ids.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.image_scfj;
      ImageSelectProgressView imageScfj = ViewBindings.findChildViewById(rootView, id);
      if (imageScfj == null) {
        break missingId;
      }

      id = R.id.image_tbbzjpz;
      ImageSelectProgressView imageTbbzjpz = ViewBindings.findChildViewById(rootView, id);
      if (imageTbbzjpz == null) {
        break missingId;
      }

      id = R.id.input_call;
      InputViewEdit inputCall = ViewBindings.findChildViewById(rootView, id);
      if (inputCall == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputViewEdit inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.input_name;
      InputViewEdit inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.ll_dqjd;
      LinearLayout llDqjd = ViewBindings.findChildViewById(rootView, id);
      if (llDqjd == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.red_one;
      TextView redOne = ViewBindings.findChildViewById(rootView, id);
      if (redOne == null) {
        break missingId;
      }

      id = R.id.red_two;
      TextView redTwo = ViewBindings.findChildViewById(rootView, id);
      if (redTwo == null) {
        break missingId;
      }

      id = com.alipay.mobile.antui.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bhyy;
      TextView tvBhyy = ViewBindings.findChildViewById(rootView, id);
      if (tvBhyy == null) {
        break missingId;
      }

      id = R.id.tv_dqjd_1;
      TextView tvDqjd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDqjd1 == null) {
        break missingId;
      }

      id = R.id.tv_dqjd_2;
      TextView tvDqjd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDqjd2 == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view message.
      return new TenderApplyActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          clFile, imageScfj, imageTbbzjpz, inputCall, inputEmail, inputName, llDqjd, llPic, redOne,
          redTwo, scrollView, tvBhyy, tvDqjd1, tvDqjd2, tvFile, tvPic, tvTips, tvTitle, tvUpload);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
