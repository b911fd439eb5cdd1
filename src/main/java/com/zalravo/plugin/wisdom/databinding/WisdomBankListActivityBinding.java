/*
 * Binds the wisdom_bank_list_activity layout, whose root is a LinearLayout, to seven typed
 * descendant references, among them an AppToolber, a FrameLayout and three TextViews. inflate
 * creates the view tree and hands it to bind. bind looks up each id, stops at the first missing
 * one, and builds the binding through the private constructor only when all seven were found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomBankListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppToolber is a project widget class, so the view with this id must be declared as that class
   * in the layout for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout flBankContainer;

  @NonNull
  public final LinearLayout llSegment;

  @NonNull
  public final RelativeLayout rlPublicToolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTabInvalid;

  @NonNull
  public final TextView tvTabValid;

  private WisdomBankListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout flBankContainer,
      @NonNull LinearLayout llSegment, @NonNull RelativeLayout rlPublicToolbar,
      @NonNull TextView tvBack, @NonNull TextView tvTabInvalid, @NonNull TextView tvTabValid) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.flBankContainer = flBankContainer;
    this.llSegment = llSegment;
    this.rlPublicToolbar = rlPublicToolbar;
    this.tvBack = tvBack;
    this.tvTabInvalid = tvTabInvalid;
    this.tvTabValid = tvTabValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached and no parent is used for layout params, so the caller must put the
   * returned root into a window or container itself.
   */
  @NonNull
  public static WisdomBankListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params for the root.
    // The false flag keeps the inflater from attaching, and the addView below does that when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.wisdom_bank_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: appToolber, fl_bank_container, ll_segment, rl_public_toolbar,
    // tv_back, tv_tab_invalid, tv_tab_valid. Reordering them changes which id is reported when
    // several are absent, but not whether bind fails.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.fl_bank_container;
      FrameLayout flBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBankContainer == null) {
        break missingId;
      }

      id = R.id.ll_segment;
      LinearLayout llSegment = ViewBindings.findChildViewById(rootView, id);
      if (llSegment == null) {
        break missingId;
      }

      id = R.id.rl_public_toolbar;
      RelativeLayout rlPublicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicToolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_tab_invalid;
      TextView tvTabInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInvalid == null) {
        break missingId;
      }

      id = R.id.tv_tab_valid;
      TextView tvTabValid = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValid == null) {
        break missingId;
      }

      return new WisdomBankListActivityBinding((LinearLayout) rootView, appToolber, flBankContainer,
          llSegment, rlPublicToolbar, tvBack, tvTabInvalid, tvTabValid);
    }
    // Reached only by a break. A layout missing tv_back reports that id even if tv_tab_invalid and
    // tv_tab_valid are missing too, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
