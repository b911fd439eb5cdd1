/*
 * Holds typed, final references to the views of the user_register_activity layout, so callers use
 * fields instead of repeated findViewById calls. The inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind looks up each required id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it. The ly_phone include is
 * wrapped in its own UserRegisterIncludeViewBinding, so its tvPhone and tvWt are reached through
 * lyPhone. All references are set once at construction, and the class holds no other state.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class UserRegisterActivityBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the incoming view
   * to ConstraintLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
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
  public final EditTextCloseView etInvitationCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ly2;

  /**
   * Not a view but a nested binding over the ly_phone include: its text views are reached as
   * lyPhone.tvPhone and lyPhone.tvWt, and lyPhone.getRoot returns the included LinearLayout.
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
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationAward;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only path that creates an instance; it receives views that have
   * already been checked for null and only stores them.
   */
  private UserRegisterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber,
      @NonNull Button btNext, @NonNull EditTextCloseView etCode,
      @NonNull EditTextCloseView etInvitationCode, @NonNull EditTextCloseView etPhone,
      @NonNull ImageView iv, @NonNull LinearLayout ly2,
      @NonNull UserRegisterIncludeViewBinding lyPhone, @NonNull LinearLayout lyVoice,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvInvitation, @NonNull TextView tvInvitationAward,
      @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etInvitationCode = etInvitationCode;
    this.etPhone = etPhone;
    this.iv = iv;
    this.ly2 = ly2;
    this.lyPhone = lyPhone;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvInvitation = tvInvitation;
    this.tvInvitationAward = tvInvitationAward;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.vLine = vLine;
  }

  /**
   * Returns the view every field was looked up under, which is the view to hand to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, which suits an activity that passes getRoot to
   * setContentView.
   */
  @NonNull
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout parameters for the root; attachToParent is
   * applied by hand afterwards because inflating with attach set would return the parent rather
   * than the layout root that bind needs. A true attachToParent with a null parent throws at
   * addView.
   */
  @NonNull
  public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below, with id still holding the failing id. Only a complete set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // This id comes from the libtools R class rather than the app's own. findChildViewById
      // matches on the integer alone, so the layout's toolbar must carry that same id.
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

      // etCode's id is taken from the comm library's R class, unlike the neighbouring edit fields.
      id = com.zalravo.comm.R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditTextCloseView etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      // The include is first found as a plain View. The nested bind then checks the include's own
      // children and throws its own NullPointerException, so a missing tv_phone or tv_wt is
      // reported before any later id here, such as lyVoice, is checked.
      id = R.id.ly_phone;
      View lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }
      UserRegisterIncludeViewBinding binding_lyPhone = UserRegisterIncludeViewBinding.bind(lyPhone);

      // lyVoice and tvVoiceTime both use ids from the ui library's R class.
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

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvInvitationAward;
      TextView tvInvitationAward = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAward == null) {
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

      // Reached only after all eighteen lookups succeed. Because they run in order, a layout
      // missing both btNext and vLine reports btNext.
      return new UserRegisterActivityBinding((ConstraintLayout) rootView, agreementView, appToolber,
          btNext, etCode, etInvitationCode, etPhone, iv, ly2, binding_lyPhone, lyVoice, textView,
          textView2, textView3, tvInvitation, tvInvitationAward, tvTime, tvVoiceTime, vLine);
    }
    // getResourceName turns the failing integer into its full resource name for the message; a
    // missing btNext, for example, gives a name ending in id/btNext.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate to the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
