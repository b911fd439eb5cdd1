/*
 * Binds the account-binding screen's ConstraintLayout, turning fourteen children, one of them a
 * nested binding for an included layout, into final fields. inflate parses
 * user_bind_account_activity and hands its root to bind. bind looks up each id in a fixed order
 * and stops at the first one that is absent. The ids are drawn from four R classes, this app's and
 * three modules', so a rename in any of them changes which view this class resolves.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.user.widget.AgreementView;

/**
 * Binds user_bind_account_activity. Some ids come from the R classes of com.zalravo.libtools,
 * com.zalravo.comm and com.zalravo.ui, so they resolve only while those modules keep declaring them.
 */
public final class UserBindAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final LinearLayout ly2;

  /**
   * Holds the nested binding built from the view under ly_phone, so code reaches the included
   * layout's children through it rather than through this class.
   */
  @NonNull
  public final UserRegisterIncludeViewBinding lyPhone;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final View vLine;

  private UserBindAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber, @NonNull Button btNext,
      @NonNull EditTextCloseView etCode, @NonNull EditTextCloseView etPhone,
      @NonNull LinearLayout ly2, @NonNull UserRegisterIncludeViewBinding lyPhone,
      @NonNull LinearLayout lyVoice, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull RxTimeCountView tvTime,
      @NonNull RxTimeCountView tvVoiceTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ly2 = ly2;
    this.lyPhone = lyPhone;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBindAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false. A true attachToParent
    // then adds the root, which throws at addView if parent is null.
    View root = inflater.inflate(R.layout.user_bind_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBindAccountActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order from agreementView to vLine, and only the first missing id is
      // reported. For example, an absent etCode masks an absent tvTime in the message.
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // This id is declared in com.zalravo.libtools, not in this app's R. Removing it there breaks
      // compilation of this line.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // etCode's id comes from com.zalravo.comm's R, while etPhone just below uses this app's R,
      // even though both fields are EditTextCloseView.
      id = com.zalravo.comm.R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      // Fetched as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested bind on the next line.
      View lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing ly_phone is reported with
      // this layout's id instead of null reaching UserRegisterIncludeViewBinding.bind.
      UserRegisterIncludeViewBinding binding_lyPhone = UserRegisterIncludeViewBinding.bind(lyPhone);

      // lyVoice and tvVoiceTime both take their ids from com.zalravo.ui's R, while tvTime, of the
      // same RxTimeCountView type, uses this app's R.
      id = com.zalravo.ui.R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException even when every child is found.
      return new UserBindAccountActivityBinding((ConstraintLayout) rootView, agreementView,
          appToolber, btNext, etCode, etPhone, ly2, binding_lyPhone, lyVoice, textView, textView2,
          textView3, tvTime, tvVoiceTime, vLine);
    }
    // id still holds the value from the failed step, so the message names exactly the view that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
