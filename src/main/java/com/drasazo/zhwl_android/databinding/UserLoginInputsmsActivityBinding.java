/*
 * Binds the user_login_inputsms_activity layout, a ConstraintLayout root with nine required
 * children, including two RxTimeCountView fields, tvTime and tvVoiceTime, a VerifyCodeView and a
 * LinearLayout container. Both inflate overloads build the tree and hand it to bind. bind resolves
 * the children one by one in a fixed order and throws with the resource name of the first id it
 * cannot find. Several ids come from R classes of other packages, so the layout must use ids with
 * the same values for those lookups to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.user.login.VerifyCodeView;

public final class UserLoginInputsmsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPhone;

  /**
   * Shares its type with tvVoiceTime; the two are told apart only by their ids.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private UserLoginInputsmsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyVoice, @NonNull TextView textView, @NonNull TextView tvBack,
      @NonNull TextView tvPhone, @NonNull RxTimeCountView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToast, @NonNull RxTimeCountView tvVoiceTime,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvBack = tvBack;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
    this.tvVoiceTime = tvVoiceTime;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginInputsmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static UserLoginInputsmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.user_login_inputsms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginInputsmsActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      // Ids here come from four R classes: this one and those of three other packages. Each lookup
      // matches only if the constant has the same value as the id in the layout.
      id = com.zalravo.ui.R.id.lyVoice;
      // The result is assigned as a LinearLayout, so a different view class under this id fails
      // with ClassCastException rather than a null check.
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UserLoginInputsmsActivityBinding((ConstraintLayout) rootView, lyVoice, textView,
          tvBack, tvPhone, tvTime, tvTitle, tvToast, tvVoiceTime, verifyCodeView);
    }
    // Example: if only verifyCodeView is absent, the eight earlier lookups succeed, id is left as
    // R.id.verifyCodeView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
