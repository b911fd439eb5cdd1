/*
 * Binds the user_change_self_phone_activity layout, which holds twenty-four required child views:
 * a toolbar, a submit button, five ConstraintLayout sections, two EditTextCloseView inputs, a
 * LinearLayout, two RxTimeCountView counters, ten TextViews and two plain Views. bind looks up
 * each child under a ConstraintLayout root in a fixed sequence and stops at the first that is
 * absent. It then throws with that id's resource name; if every lookup succeeds it passes all of
 * them positionally to the private constructor. The ids come from five R classes, the app's own
 * and four others, so the layout must use ids declared across those modules.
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

public final class UserChangeSelfPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btSumbit;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clIdcard;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final RxTimeCountView tvSendCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVideoApply;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * The constructor is positional and many parameters share a type, such as the ten TextViews. A
   * reordering here that is not matched in the call inside bind would silently swap fields, with
   * no compile error.
   */
  private UserChangeSelfPhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btSumbit, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clIdcard, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clTips,
      @NonNull EditTextCloseView etCode, @NonNull EditTextCloseView etPhone,
      @NonNull LinearLayout lyVoice, @NonNull TextView textView, @NonNull TextView tvBottom,
      @NonNull TextView tvCode, @NonNull TextView tvIdcard, @NonNull TextView tvIdcardTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvPhoneTitle,
      @NonNull RxTimeCountView tvSendCode, @NonNull TextView tvTips,
      @NonNull TextView tvVideoApply, @NonNull RxTimeCountView tvVoiceTime, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btSumbit = btSumbit;
    this.clCode = clCode;
    this.clIdcard = clIdcard;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clTips = clTips;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvBottom = tvBottom;
    this.tvCode = tvCode;
    this.tvIdcard = tvIdcard;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSendCode = tvSendCode;
    this.tvTips = tvTips;
    this.tvVideoApply = tvVideoApply;
    this.tvVoiceTime = tvVoiceTime;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangeSelfPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeSelfPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached afterwards with
    // addView, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_change_self_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeSelfPhoneActivityBinding bind(@NonNull View rootView) {
    // id records the id being looked up at each step. When any check breaks out of missingId, id
    // still names the view that was not found.
    int id;
    missingId: {
      // The lookup order follows the constructor's parameter order. When several views are absent,
      // the one reported is the first in this sequence, here the toolbar.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_sumbit;
      Button btSumbit = ViewBindings.findChildViewById(rootView, R.id.bt_sumbit);
      if (btSumbit == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below rootView, so the sections and the views
      // beside or inside them are all resolved directly from the root.
      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, R.id.cl_code);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_idcard;
      ConstraintLayout clIdcard = ViewBindings.findChildViewById(rootView, R.id.cl_idcard);
      if (clIdcard == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, R.id.cl_name);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, R.id.cl_phone);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, R.id.cl_tips);
      if (clTips == null) {
        break missingId;
      }

      // etCode uses com.zalravo.comm.R while etPhone below uses the app's R. The layout must
      // therefore declare each input with the id from the matching module.
      id = com.zalravo.comm.R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.etCode);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      // lyVoice and tvVoiceTime further down both come from com.zalravo.ui.R.
      id = com.zalravo.ui.R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.lyVoice);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, R.id.tv_idcard);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_idcard_title);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      // The tvName field is bound to tv_name from com.zalravo.comm.R, not from the app's R.
      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_name_title);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The send-code counter's id belongs to com.example.liblease.R, the only lookup in this file
      // that uses that package.
      id = com.example.liblease.R.id.tvSendCode;
      RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.tvSendCode);
      if (tvSendCode == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, com.zalravo.comm.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // tv_video_apply is resolved from com.zalravo.libtools.R, the same class that supplies the
      // toolbar id.
      id = com.zalravo.libtools.R.id.tv_video_apply;
      TextView tvVideoApply = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.tv_video_apply);
      if (tvVideoApply == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, com.zalravo.ui.R.id.tvVoiceTime);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // view and view1 are typed as plain View, so the lookups accept any view type at these ids
      // and only presence is checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments follow the
      // constructor's order exactly, from appToolber through view1.
      return new UserChangeSelfPhoneActivityBinding((ConstraintLayout) rootView, appToolber,
          btSumbit, clCode, clIdcard, clName, clPhone, clTips, etCode, etPhone, lyVoice, textView,
          tvBottom, tvCode, tvIdcard, tvIdcardTitle, tvName, tvNameTitle, tvPhoneTitle, tvSendCode,
          tvTips, tvVideoApply, tvVoiceTime, view, view1);
    }
    // Only the last id attempted reaches this point, so the message names a single missing view
    // even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
