/*
 * Binds the views of the comm_video_detail_activity layout to typed final fields, so callers reach
 * each widget without their own lookups. A binding comes from inflate, which inflates the layout
 * and passes its root to bind, or from bind directly on a tree that is already inflated. bind
 * resolves each required child by ID in a fixed order. It either builds the instance with all of
 * them or throws with the first missing ID. Instances hold only references and never change after
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Holds one reference per view with an ID; the constructor is private, so instances come only from
 * bind.
 */
public final class CommVideoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clOneThree;

  @NonNull
  public final ConstraintLayout clOneTwo;

  /**
   * Same object as the root view: bind casts the root into this field instead of looking it up, so
   * getRoot() and clParent are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clReturnNomal;

  @NonNull
  public final ConstraintLayout clReturnNomalThree;

  @NonNull
  public final ImageView ivVideoIcon2;

  @NonNull
  public final ImageView ivVideoIcon2Three;

  @NonNull
  public final ImageView ivVideoIcon2Two;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView stateShenhe;

  @NonNull
  public final TextView stateShenheTwo;

  @NonNull
  public final TextView stateShenheTwoThree;

  @NonNull
  public final TextView tvNopass;

  @NonNull
  public final TextView tvOneContent;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvRestartVideoFail;

  @NonNull
  public final TextView tvRestartVideoFailThree;

  @NonNull
  public final TextView tvRestartVideoTwo;

  @NonNull
  public final TextView tvRestartVideoTwoThree;

  @NonNull
  public final TextView tvRestartVideoTwoTwo;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnOne;

  @NonNull
  public final TextView tvTextfour;

  @NonNull
  public final TextView tvTwoContent;

  private CommVideoDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clOneThree, @NonNull ConstraintLayout clOneTwo,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clReturnNomal,
      @NonNull ConstraintLayout clReturnNomalThree, @NonNull ImageView ivVideoIcon2,
      @NonNull ImageView ivVideoIcon2Three, @NonNull ImageView ivVideoIcon2Two,
      @NonNull LinearLayout llContent, @NonNull TextView stateShenhe,
      @NonNull TextView stateShenheTwo, @NonNull TextView stateShenheTwoThree,
      @NonNull TextView tvNopass, @NonNull TextView tvOneContent, @NonNull TextView tvOnlineService,
      @NonNull TextView tvRestartVideoFail, @NonNull TextView tvRestartVideoFailThree,
      @NonNull TextView tvRestartVideoTwo, @NonNull TextView tvRestartVideoTwoThree,
      @NonNull TextView tvRestartVideoTwoTwo, @NonNull TextView tvReturn,
      @NonNull TextView tvReturnOne, @NonNull TextView tvTextfour, @NonNull TextView tvTwoContent) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clOne = clOne;
    this.clOneThree = clOneThree;
    this.clOneTwo = clOneTwo;
    this.clParent = clParent;
    this.clReturnNomal = clReturnNomal;
    this.clReturnNomalThree = clReturnNomalThree;
    this.ivVideoIcon2 = ivVideoIcon2;
    this.ivVideoIcon2Three = ivVideoIcon2Three;
    this.ivVideoIcon2Two = ivVideoIcon2Two;
    this.llContent = llContent;
    this.stateShenhe = stateShenhe;
    this.stateShenheTwo = stateShenheTwo;
    this.stateShenheTwoThree = stateShenheTwoThree;
    this.tvNopass = tvNopass;
    this.tvOneContent = tvOneContent;
    this.tvOnlineService = tvOnlineService;
    this.tvRestartVideoFail = tvRestartVideoFail;
    this.tvRestartVideoFailThree = tvRestartVideoFailThree;
    this.tvRestartVideoTwo = tvRestartVideoTwo;
    this.tvRestartVideoTwoThree = tvRestartVideoTwoThree;
    this.tvRestartVideoTwoTwo = tvRestartVideoTwoTwo;
    this.tvReturn = tvReturn;
    this.tvReturnOne = tvReturnOne;
    this.tvTextfour = tvTextfour;
    this.tvTwoContent = tvTwoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, the same object held in clParent.
    return rootView;
  }

  @NonNull
  public static CommVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params to the root,
    // and attaching is done below, so the value returned is always the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.comm_video_detail_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CommVideoDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its ID can be reported.
    int id;
    // A labelled block gives early exits: any break jumps past the return to the throw below, with
    // id still set to the ID that failed. Lookups run in ID-name order, so the first missing ID in
    // that order is the one reported. For example, with both tv_nopass and tv_return absent, the
    // message names tv_nopass.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; a view of a different type under this ID fails the implicit cast on assignment with
      // ClassCastException.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_one_three;
      ConstraintLayout clOneThree = ViewBindings.findChildViewById(rootView, id);
      if (clOneThree == null) {
        break missingId;
      }

      id = R.id.cl_one_two;
      ConstraintLayout clOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (clOneTwo == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so id is not updated and no null check
      // applies; a root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_return_nomal;
      ConstraintLayout clReturnNomal = ViewBindings.findChildViewById(rootView, id);
      if (clReturnNomal == null) {
        break missingId;
      }

      id = R.id.cl_return_nomal_three;
      ConstraintLayout clReturnNomalThree = ViewBindings.findChildViewById(rootView, id);
      if (clReturnNomalThree == null) {
        break missingId;
      }

      id = R.id.iv_video_icon_2;
      ImageView ivVideoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_video_icon_2_three;
      ImageView ivVideoIcon2Three = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon2Three == null) {
        break missingId;
      }

      id = R.id.iv_video_icon_2_two;
      ImageView ivVideoIcon2Two = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon2Two == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.state_shenhe;
      TextView stateShenhe = ViewBindings.findChildViewById(rootView, id);
      if (stateShenhe == null) {
        break missingId;
      }

      id = R.id.state_shenhe_two;
      TextView stateShenheTwo = ViewBindings.findChildViewById(rootView, id);
      if (stateShenheTwo == null) {
        break missingId;
      }

      id = R.id.state_shenhe_two_three;
      TextView stateShenheTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (stateShenheTwoThree == null) {
        break missingId;
      }

      id = R.id.tv_nopass;
      TextView tvNopass = ViewBindings.findChildViewById(rootView, id);
      if (tvNopass == null) {
        break missingId;
      }

      id = R.id.tv_one_content;
      TextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_restart_video_fail;
      TextView tvRestartVideoFail = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartVideoFail == null) {
        break missingId;
      }

      id = R.id.tv_restart_video_fail_three;
      TextView tvRestartVideoFailThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartVideoFailThree == null) {
        break missingId;
      }

      id = R.id.tv_restart_video_two;
      TextView tvRestartVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartVideoTwo == null) {
        break missingId;
      }

      id = R.id.tv_restart_video_two_three;
      TextView tvRestartVideoTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartVideoTwoThree == null) {
        break missingId;
      }

      id = R.id.tv_restart_video_two_two;
      TextView tvRestartVideoTwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartVideoTwoTwo == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return_one;
      TextView tvReturnOne = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnOne == null) {
        break missingId;
      }

      id = R.id.tv_textfour;
      TextView tvTextfour = ViewBindings.findChildViewById(rootView, id);
      if (tvTextfour == null) {
        break missingId;
      }

      id = R.id.tv_two_content;
      TextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // the same object as clParent.
      return new CommVideoDetailActivityBinding((ConstraintLayout) rootView, appToolber, clOne,
          clOneThree, clOneTwo, clParent, clReturnNomal, clReturnNomalThree, ivVideoIcon2,
          ivVideoIcon2Three, ivVideoIcon2Two, llContent, stateShenhe, stateShenheTwo,
          stateShenheTwoThree, tvNopass, tvOneContent, tvOnlineService, tvRestartVideoFail,
          tvRestartVideoFailThree, tvRestartVideoTwo, tvRestartVideoTwoThree, tvRestartVideoTwoTwo,
          tvReturn, tvReturnOne, tvTextfour, tvTwoContent);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the exact ID; an ID unknown to rootView's resources would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a view this binding requires; callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
