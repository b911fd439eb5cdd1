/*
 * Finds eighteen child views by id inside an existing container and holds them in typed, final
 * public fields, so callers reach the user info widgets without repeated lookups. Unlike a binding
 * that builds its own root, inflate here adds the layout's views straight into a required parent
 * and then binds against that parent. bind is the one place a binding is made: it looks up every
 * id in a fixed order and returns only if all of them are found. If any is missing, it throws a
 * NullPointerException naming that id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.widget.UserAuthenticationView;
import com.zalravo.user.widget.UserSizeViewNew;

/**
 * Holds only references, so a binding lives as long as its views. Discarding it frees nothing, and
 * the views stay in the container they were inflated into.
 */
public final class UserInfoViewNewBinding implements ViewBinding {
  /**
   * The view given to bind, which becomes the search scope for every lookup. Through inflate this
   * is the caller's parent container, not a view created for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnSupplementMaterial;

  @NonNull
  public final TextView btnUrgeAudit;

  @NonNull
  public final ImageView iconSoldier;

  @NonNull
  public final ImageView imgGonghui;

  @NonNull
  public final ImageView imgVanguard;

  @NonNull
  public final ImageView imgVolunteer;

  @NonNull
  public final ImageView ivPartyMemberTag;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserHeadLayer;

  @NonNull
  public final LinearLayout lyAuditStatusNotice;

  @NonNull
  public final LinearLayout lyXz;

  @NonNull
  public final TextView tvChangeBoss;

  /**
   * Typed as ImageView despite its prefix. bind assigns the view under R.id.tv_dq_authentication
   * to this type, so that view in the layout must be an ImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvDqAuthentication;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final UserAuthenticationView userAuthenticationView;

  @NonNull
  public final UserSizeViewNew userSizeView;

  private UserInfoViewNewBinding(@NonNull View rootView, @NonNull TextView btnSupplementMaterial,
      @NonNull TextView btnUrgeAudit, @NonNull ImageView iconSoldier, @NonNull ImageView imgGonghui,
      @NonNull ImageView imgVanguard, @NonNull ImageView imgVolunteer,
      @NonNull ImageView ivPartyMemberTag, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserHeadLayer, @NonNull LinearLayout lyAuditStatusNotice,
      @NonNull LinearLayout lyXz, @NonNull TextView tvChangeBoss,
      @NonNull ImageView tvDqAuthentication, @NonNull TextView tvSetting,
      @NonNull TextView tvUserName, @NonNull TextView tvUserStatus,
      @NonNull UserAuthenticationView userAuthenticationView,
      @NonNull UserSizeViewNew userSizeView) {
    this.rootView = rootView;
    this.btnSupplementMaterial = btnSupplementMaterial;
    this.btnUrgeAudit = btnUrgeAudit;
    this.iconSoldier = iconSoldier;
    this.imgGonghui = imgGonghui;
    this.imgVanguard = imgVanguard;
    this.imgVolunteer = imgVolunteer;
    this.ivPartyMemberTag = ivPartyMemberTag;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadLayer = ivUserHeadLayer;
    this.lyAuditStatusNotice = lyAuditStatusNotice;
    this.lyXz = lyXz;
    this.tvChangeBoss = tvChangeBoss;
    this.tvDqAuthentication = tvDqAuthentication;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.userAuthenticationView = userAuthenticationView;
    this.userSizeView = userSizeView;
  }

  /**
   * Declared as plain View because the root is whatever container the caller supplied, so no
   * narrower type is known.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag and has no parent-less overload, because the inflated views go
   * into parent and need it to exist.
   */
  @NonNull
  public static UserInfoViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation enforces nothing at runtime, so this check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
    // they are already in the hierarchy when bind searches it.
    inflater.inflate(R.layout.user_info_view_new, parent);
    // Binds against parent rather than the returned view, so lookups can reach the views just
    // added to it.
    return bind(parent);
  }

  @NonNull
  public static UserInfoViewNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a break leaves the block, it still names the view that
    // was not found, which the error message then reports.
    int id;
    // A labeled block used as an early exit: each missing view breaks to the code after the block.
    // Only a full set of lookups reaches the return inside it.
    missingId: {
      id = R.id.btn_supplement_material;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when
      // nothing matches, which each null check turns into a break.
      TextView btnSupplementMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplementMaterial == null) {
        break missingId;
      }

      id = R.id.btn_urge_audit;
      TextView btnUrgeAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgeAudit == null) {
        break missingId;
      }

      id = R.id.icon_soldier;
      ImageView iconSoldier = ViewBindings.findChildViewById(rootView, id);
      if (iconSoldier == null) {
        break missingId;
      }

      id = R.id.img_gonghui;
      ImageView imgGonghui = ViewBindings.findChildViewById(rootView, id);
      if (imgGonghui == null) {
        break missingId;
      }

      id = R.id.img_vanguard;
      ImageView imgVanguard = ViewBindings.findChildViewById(rootView, id);
      if (imgVanguard == null) {
        break missingId;
      }

      id = R.id.img_volunteer;
      ImageView imgVolunteer = ViewBindings.findChildViewById(rootView, id);
      if (imgVolunteer == null) {
        break missingId;
      }

      id = R.id.iv_party_member_tag;
      ImageView ivPartyMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyMemberTag == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserHeadLayer;
      ImageView ivUserHeadLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadLayer == null) {
        break missingId;
      }

      id = R.id.ly_auditStatusNotice;
      LinearLayout lyAuditStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (lyAuditStatusNotice == null) {
        break missingId;
      }

      id = R.id.ly_xz;
      LinearLayout lyXz = ViewBindings.findChildViewById(rootView, id);
      if (lyXz == null) {
        break missingId;
      }

      id = R.id.tvChangeBoss;
      TextView tvChangeBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBoss == null) {
        break missingId;
      }

      id = R.id.tv_dq_authentication;
      ImageView tvDqAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvDqAuthentication == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.userAuthenticationView;
      UserAuthenticationView userAuthenticationView = ViewBindings.findChildViewById(rootView, id);
      if (userAuthenticationView == null) {
        break missingId;
      }

      id = R.id.userSizeView;
      UserSizeViewNew userSizeView = ViewBindings.findChildViewById(rootView, id);
      if (userSizeView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments follow the constructor's
      // parameter order, so reordering one side without the other would silently swap same-typed
      // views.
      return new UserInfoViewNewBinding(rootView, btnSupplementMaterial, btnUrgeAudit, iconSoldier,
          imgGonghui, imgVanguard, imgVolunteer, ivPartyMemberTag, ivUserHead, ivUserHeadLayer,
          lyAuditStatusNotice, lyXz, tvChangeBoss, tvDqAuthentication, tvSetting, tvUserName,
          tvUserStatus, userAuthenticationView, userSizeView);
    }
    // Turns the failing integer id into its resource name. For example, if tvUserName is absent,
    // id is R.id.tvUserName and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
