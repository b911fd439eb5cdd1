/*
 * Gives typed, final references to the views of the user_set_safe_activity layout. Both inflate
 * overloads inflate that layout and end in bind, and a caller holding an already inflated tree can
 * call bind directly. bind checks eleven descendant IDs in a fixed order and throws a
 * NullPointerException naming the first one not found. Only after all eleven are found does it
 * cast the root to ConstraintLayout and build the object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserSetSafeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivGuideDelete;

  @NonNull
  public final ImageView ivVideoGuide;

  @NonNull
  public final RelativeLayout rlAppToolber;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvBindWeiXin;

  @NonNull
  public final TextView tvGuideTxt;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPhonePassWord;

  private UserSetSafeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivGuideDelete,
      @NonNull ImageView ivVideoGuide, @NonNull RelativeLayout rlAppToolber,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvBindState, @NonNull TextView tvBindWeiXin,
      @NonNull TextView tvGuideTxt, @NonNull TextView tvLogoutAccount,
      @NonNull TextView tvPassWord, @NonNull TextView tvPhonePassWord) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivGuideDelete = ivGuideDelete;
    this.ivVideoGuide = ivVideoGuide;
    this.rlAppToolber = rlAppToolber;
    this.rlGuide = rlGuide;
    this.tvBindState = tvBindState;
    this.tvBindWeiXin = tvBindWeiXin;
    this.tvGuideTxt = tvGuideTxt;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPassWord = tvPassWord;
    this.tvPhonePassWord = tvPhonePassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from the root element's
   * layout_ attributes, and attaching the root is left to the caller.
   */
  @NonNull
  public static UserSetSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies the root's LayoutParams, because inflation passes false for
   * attachment. addView then attaches the root when asked, which needs parent to be non-null.
   */
  @NonNull
  public static UserSetSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_set_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true the root is already in parent at this point, so a missing-view
    // failure in bind leaves it attached.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView and returns
   * null for a view that is not a ViewGroup. Binding a bare TextView, for example, stops at the
   * first check and reports the appToolber ID.
   */
  @NonNull
  public static UserSetSafeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed check breaks out of this labeled block with id still holding the ID just tried. The
    // return inside the block runs only when all eleven lookups succeed.
    missingId: {
      // This ID is read from com.zalravo.libtools.R, not this app's R, so the toolbar in the
      // layout must carry that module's ID.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_guide_delete;
      ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_guide;
      ImageView ivVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGuide == null) {
        break missingId;
      }

      id = R.id.rl_appToolber;
      RelativeLayout rlAppToolber = ViewBindings.findChildViewById(rootView, id);
      if (rlAppToolber == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tvBindWeiXin;
      TextView tvBindWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeiXin == null) {
        break missingId;
      }

      id = R.id.tv_guide_txt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      id = R.id.tvLogoutAccount;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvPhonePassWord;
      TextView tvPhonePassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePassWord == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a tree with every child present but a root that is
      // not a ConstraintLayout ends in ClassCastException, not the missing-view message.
      return new UserSetSafeActivityBinding((ConstraintLayout) rootView, appToolber, ivGuideDelete,
          ivVideoGuide, rlAppToolber, rlGuide, tvBindState, tvBindWeiXin, tvGuideTxt,
          tvLogoutAccount, tvPassWord, tvPhonePassWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
