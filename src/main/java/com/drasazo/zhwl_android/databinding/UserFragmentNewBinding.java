/*
 * Binds the user_fragment_new layout, a screen with twenty required child views, to typed fields.
 * inflate creates the view tree and bind looks each child up under the ConstraintLayout root in a
 * fixed order, then passes all twenty to the private constructor. The children include a
 * SwipeToLoadLayout with its refresh header and a NestedScrollView, a nested ConstraintLayout with
 * its FrameLayout background, text and image views, and several custom user widgets. A missing
 * child aborts binding with a NullPointerException naming the absent resource, so an instance
 * exists only when every field is non-null.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;
import com.zalravo.user.widget.UserAutheToastView;
import com.zalravo.user.widget.UserAuthenticationToastViewV1;
import com.zalravo.user.widget.UserInfoViewNew;
import com.zalravo.user.widget.UserMenuViewNew;
import com.zalravo.user.widget.UserSourceView;

public final class UserFragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuthentView authentView;

  @NonNull
  public final ImageView ivLangueChange;

  @NonNull
  public final ImageView ivUserInfoBg;

  @NonNull
  public final LinearLayout lyMemberRiskState;

  /**
   * A ConstraintLayout nested inside the root; bind finds it among the root's descendants, not as
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout oldNameView;

  @NonNull
  public final FrameLayout oldNameViewBg;

  /**
   * These three fields expose the swipe container, its refresh header and its NestedScrollView;
   * the binding only resolves them and does not connect them.
   */
  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvMemberRiskState;

  @NonNull
  public final TextView tvMemberRiskStateFaceReason;

  @NonNull
  public final ImageView tvUserSao;

  @NonNull
  public final TextView tvoldName;

  @NonNull
  public final ImageView tvoldSetting;

  /**
   * The two toast fields have different types, UserAutheToastView and
   * UserAuthenticationToastViewV1, and are found by different IDs.
   */
  @NonNull
  public final UserAutheToastView userAuthentToastView;

  @NonNull
  public final UserAuthenticationToastViewV1 userAuthenticationToastView1;

  @NonNull
  public final UserInfoViewNew userInfo;

  @NonNull
  public final UserMenuViewNew userMenuView;

  @NonNull
  public final UserSourceView userSourceView;

  /**
   * Private; only bind calls it, after all twenty lookups succeed, and the parameter order must
   * match the call at the end of bind.
   */
  private UserFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthentView authentView, @NonNull ImageView ivLangueChange,
      @NonNull ImageView ivUserInfoBg, @NonNull LinearLayout lyMemberRiskState,
      @NonNull ConstraintLayout oldNameView, @NonNull FrameLayout oldNameViewBg,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvMemberRiskState,
      @NonNull TextView tvMemberRiskStateFaceReason, @NonNull ImageView tvUserSao,
      @NonNull TextView tvoldName, @NonNull ImageView tvoldSetting,
      @NonNull UserAutheToastView userAuthentToastView,
      @NonNull UserAuthenticationToastViewV1 userAuthenticationToastView1,
      @NonNull UserInfoViewNew userInfo, @NonNull UserMenuViewNew userMenuView,
      @NonNull UserSourceView userSourceView) {
    this.rootView = rootView;
    this.authentView = authentView;
    this.ivLangueChange = ivLangueChange;
    this.ivUserInfoBg = ivUserInfoBg;
    this.lyMemberRiskState = lyMemberRiskState;
    this.oldNameView = oldNameView;
    this.oldNameViewBg = oldNameViewBg;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvMemberRiskState = tvMemberRiskState;
    this.tvMemberRiskStateFaceReason = tvMemberRiskStateFaceReason;
    this.tvUserSao = tvUserSao;
    this.tvoldName = tvoldName;
    this.tvoldSetting = tvoldSetting;
    this.userAuthentToastView = userAuthentToastView;
    this.userAuthenticationToastView1 = userAuthenticationToastView1;
    this.userInfo = userInfo;
    this.userMenuView = userMenuView;
    this.userSourceView = userSourceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root and not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup below jumps past the constructor to the error path; the return runs
    // only when all twenty views were found.
    missingId: {
      // id is reassigned before each of the twenty lookups, so after a break it names the view
      // that failed.
      id = R.id.authent_view;
      AuthentView authentView = ViewBindings.findChildViewById(rootView, id);
      if (authentView == null) {
        break missingId;
      }

      id = R.id.iv_langue_change;
      ImageView ivLangueChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLangueChange == null) {
        break missingId;
      }

      id = R.id.iv_user_info_bg;
      ImageView ivUserInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoBg == null) {
        break missingId;
      }

      // Each generic lookup is cast to the declared field type on assignment, so a view present
      // with the wrong type throws ClassCastException instead of breaking.
      id = R.id.ly_memberRiskState;
      LinearLayout lyMemberRiskState = ViewBindings.findChildViewById(rootView, id);
      if (lyMemberRiskState == null) {
        break missingId;
      }

      id = R.id.oldNameView;
      ConstraintLayout oldNameView = ViewBindings.findChildViewById(rootView, id);
      if (oldNameView == null) {
        break missingId;
      }

      id = R.id.oldNameViewBg;
      FrameLayout oldNameViewBg = ViewBindings.findChildViewById(rootView, id);
      if (oldNameViewBg == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The only ID here taken from another package, com.zalravo.pluginreact; every other lookup
      // in this method uses the app's own constants.
      id = com.zalravo.pluginreact.R.id.swipe_to_load_layout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_memberRiskState;
      TextView tvMemberRiskState = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRiskState == null) {
        break missingId;
      }

      id = R.id.tv_memberRiskState_faceReason;
      TextView tvMemberRiskStateFaceReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRiskStateFaceReason == null) {
        break missingId;
      }

      id = R.id.tv_user_sao;
      ImageView tvUserSao = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSao == null) {
        break missingId;
      }

      id = R.id.tvoldName;
      TextView tvoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvoldName == null) {
        break missingId;
      }

      id = R.id.tvoldSetting;
      ImageView tvoldSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvoldSetting == null) {
        break missingId;
      }

      id = R.id.userAuthentToastView;
      UserAutheToastView userAuthentToastView = ViewBindings.findChildViewById(rootView, id);
      if (userAuthentToastView == null) {
        break missingId;
      }

      id = R.id.userAuthenticationToastView1;
      // A null result breaks like the others; this is the sixteenth of the twenty checks, so a
      // failure here means the fifteen before it succeeded.
      UserAuthenticationToastViewV1 userAuthenticationToastView1 =
          ViewBindings.findChildViewById(rootView, id);
      if (userAuthenticationToastView1 == null) {
        break missingId;
      }

      id = R.id.userInfo;
      UserInfoViewNew userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userMenuView;
      UserMenuViewNew userMenuView = ViewBindings.findChildViewById(rootView, id);
      if (userMenuView == null) {
        break missingId;
      }

      id = R.id.userSourceView;
      UserSourceView userSourceView = ViewBindings.findChildViewById(rootView, id);
      if (userSourceView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException at
      // this point, after every child lookup has passed. The arguments follow the constructor's
      // parameter order, which differs from the order of the lookups only in name, not position.
      return new UserFragmentNewBinding((ConstraintLayout) rootView, authentView, ivLangueChange,
          ivUserInfoBg, lyMemberRiskState, oldNameView, oldNameViewBg, swipeRefreshHeader,
          swipeTarget, swipeToLoadLayout, tvMemberRiskState, tvMemberRiskStateFaceReason,
          tvUserSao, tvoldName, tvoldSetting, userAuthentToastView, userAuthenticationToastView1,
          userInfo, userMenuView, userSourceView);
    }
    // Only the first failing ID is reported; for example, if both swipe_target and userMenuView
    // are missing, the message names swipe_target, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
