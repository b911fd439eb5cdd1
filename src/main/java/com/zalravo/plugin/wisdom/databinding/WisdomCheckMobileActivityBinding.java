/*
 * Binds the wisdom_check_mobile_activity layout, a ConstraintLayout root with thirteen named
 * children, to typed final fields. The children include an AppToolber, an EditTextCloseView, two
 * RxTimeCountViews, a WisdomHomeBottomLayout, three LinearLayouts and five TextViews. inflate
 * builds the tree and passes it to bind, which resolves the children in a fixed order and returns
 * a new instance only when all of them are found. A missing child ends in a NullPointerException
 * naming the first absent ID. Callers then reach each view through its field with its exact type
 * and no further lookup.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout;

public final class WisdomCheckMobileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final LinearLayout llInputMobile;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputMobileTitle;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as RxTimeCountView rather than TextView, so callers use that class's own members without
   * casting.
   */
  @NonNull
  public final RxTimeCountView tvSendCode;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final TextView tvYzmTitle;

  /**
   * The view type comes from another package of the plugin. The binding relies on the layout's
   * view under wisdom_home_bottom_ly being this class.
   */
  @NonNull
  public final WisdomHomeBottomLayout wisdomHomeBottomLy;

  /**
   * Private, so instances exist only through bind, which passes views it has already checked for
   * null.
   */
  private WisdomCheckMobileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditTextCloseView etCode,
      @NonNull LinearLayout llInputMobile, @NonNull LinearLayout ly2, @NonNull LinearLayout lyVoice,
      @NonNull TextView textView, @NonNull TextView tvCommit, @NonNull TextView tvInputMobileTitle,
      @NonNull TextView tvPhone, @NonNull RxTimeCountView tvSendCode,
      @NonNull RxTimeCountView tvVoiceTime, @NonNull TextView tvYzmTitle,
      @NonNull WisdomHomeBottomLayout wisdomHomeBottomLy) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etCode = etCode;
    this.llInputMobile = llInputMobile;
    this.ly2 = ly2;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvCommit = tvCommit;
    this.tvInputMobileTitle = tvInputMobileTitle;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvVoiceTime = tvVoiceTime;
    this.tvYzmTitle = tvYzmTitle;
    this.wisdomHomeBottomLy = wisdomHomeBottomLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomCheckMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomCheckMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root while parent supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.wisdom_check_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomCheckMobileActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    // Thirteen lookups run in this order. When several views are absent, only the earliest is
    // reported; for example, a layout lacking both tv_phone and tvVoiceTime fails naming tv_phone.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_input_mobile;
      LinearLayout llInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (llInputMobile == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_input_mobile_title;
      TextView tvInputMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      // findChildViewById is generic, so the assignment casts the found view. A view with this ID
      // that is not an RxTimeCountView throws ClassCastException here rather than returning null.
      RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_yzm_title;
      TextView tvYzmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYzmTitle == null) {
        break missingId;
      }

      id = R.id.wisdom_home_bottom_ly;
      WisdomHomeBottomLayout wisdomHomeBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (wisdomHomeBottomLy == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds. With a wrong root type
      // and a missing child, the missing ID is reported first.
      return new WisdomCheckMobileActivityBinding((ConstraintLayout) rootView, appToolber, etCode,
          llInputMobile, ly2, lyVoice, textView, tvCommit, tvInputMobileTitle, tvPhone, tvSendCode,
          tvVoiceTime, tvYzmTitle, wisdomHomeBottomLy);
    }
    // For example, if all views up to tv_yzm_title are found but wisdom_home_bottom_ly is not, id
    // holds R.id.wisdom_home_bottom_ly and the message ends with that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
