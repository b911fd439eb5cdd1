/*
 * Holds typed references to the required views of the tender_apply_detail_activity layout, rooted
 * at a LinearLayout. The inflate overloads build the tree and delegate to bind, which checks each
 * child in field order and builds the instance only when all are present. Compared with the apply
 * binding, it has no commit button or upload text but adds the lyScfj and lyTbbzjpz containers.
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
 * Created only through bind, either directly or via inflate, because the constructor is private.
 */
public final class TenderApplyDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the bound view here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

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
  public final LinearLayout lyScfj;

  @NonNull
  public final LinearLayout lyTbbzjpz;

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

  /**
   * Parameter order must match the argument list in bind, because same-typed views such as lyScfj
   * and lyTbbzjpz could be swapped without a compile error.
   */
  private TenderApplyDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clFile,
      @NonNull ImageSelectProgressView imageScfj, @NonNull ImageSelectProgressView imageTbbzjpz,
      @NonNull InputViewEdit inputCall, @NonNull InputViewEdit inputEmail,
      @NonNull InputViewEdit inputName, @NonNull LinearLayout llDqjd, @NonNull LinearLayout llPic,
      @NonNull LinearLayout lyScfj, @NonNull LinearLayout lyTbbzjpz,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBhyy, @NonNull TextView tvDqjd1,
      @NonNull TextView tvDqjd2, @NonNull TextView tvFile, @NonNull TextView tvPic,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clFile = clFile;
    this.imageScfj = imageScfj;
    this.imageTbbzjpz = imageTbbzjpz;
    this.inputCall = inputCall;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.llDqjd = llDqjd;
    this.llPic = llPic;
    this.lyScfj = lyScfj;
    this.lyTbbzjpz = lyTbbzjpz;
    this.scrollView = scrollView;
    this.tvBhyy = tvBhyy;
    this.tvDqjd1 = tvDqjd1;
    this.tvDqjd2 = tvDqjd2;
    this.tvFile = tvFile;
    this.tvPic = tvPic;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no container layout params and stays detached.
   */
  @NonNull
  public static TenderApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView is used only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static TenderApplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tender_apply_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root added above stays in parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every lookup below finds its view; otherwise it throws a
   * NullPointerException naming the first missing id in lookup order.
   */
  @NonNull
  public static TenderApplyDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // On break, id keeps the value that was assigned just before the failed lookup. If ly_scfj is
    // missing, id equals R.id.ly_scfj when the block exits, and the checks from ly_tbbzjpz onward
    // never run.
    missingId: {
      // This id and some later ones come from other modules' R classes; the match is by int value
      // only.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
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

      id = R.id.ly_scfj;
      LinearLayout lyScfj = ViewBindings.findChildViewById(rootView, id);
      if (lyScfj == null) {
        break missingId;
      }

      id = R.id.ly_tbbzjpz;
      LinearLayout lyTbbzjpz = ViewBindings.findChildViewById(rootView, id);
      if (lyTbbzjpz == null) {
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

      // The root is cast only here, after all children were found.
      return new TenderApplyDetailActivityBinding((LinearLayout) rootView, appToolber, clFile,
          imageScfj, imageTbbzjpz, inputCall, inputEmail, inputName, llDqjd, llPic, lyScfj,
          lyTbbzjpz, scrollView, tvBhyy, tvDqjd1, tvDqjd2, tvFile, tvPic, tvTips, tvTitle);
    }
    // Turns the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
