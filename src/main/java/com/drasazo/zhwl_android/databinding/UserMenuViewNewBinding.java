/*
 * Wraps the views of the user_menu_view_new layout so callers reach them as typed fields. inflate
 * adds the layout's views straight into a caller-supplied parent and then binds that parent, so
 * the parent itself becomes the root this object returns. bind looks up seven child views in a
 * fixed order and builds the instance only when every one is present. The first missing id aborts
 * with an exception naming that id. The private constructor sets each final field once.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.user.widget.UserMenuViewMyInfoNew;
import com.zalravo.user.widget.UserMenuViewMyOrderNew;
import com.zalravo.user.widget.UserMenuViewMyOtherNew;
import com.zalravo.user.widget.UserMenuViewMyServerNew;

public final class UserMenuViewNewBinding implements ViewBinding {
  /**
   * Held as a plain View, not a layout subclass, because inflate passes in whatever ViewGroup the
   * caller gave as parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivRend;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final UserMenuViewMyInfoNew recyclerViewMyInfo;

  @NonNull
  public final UserMenuViewMyOrderNew recyclerViewMyOrder;

  @NonNull
  public final UserMenuViewMyOtherNew recyclerViewOther;

  @NonNull
  public final UserMenuViewMyServerNew recyclerViewServer;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private UserMenuViewNewBinding(@NonNull View rootView, @NonNull ImageView ivActivity,
      @NonNull ImageView ivRend, @NonNull LinearLayout lyAction,
      @NonNull UserMenuViewMyInfoNew recyclerViewMyInfo,
      @NonNull UserMenuViewMyOrderNew recyclerViewMyOrder,
      @NonNull UserMenuViewMyOtherNew recyclerViewOther,
      @NonNull UserMenuViewMyServerNew recyclerViewServer) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.ivRend = ivRend;
    this.lyAction = lyAction;
    this.recyclerViewMyInfo = recyclerViewMyInfo;
    this.recyclerViewMyOrder = recyclerViewMyOrder;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewServer = recyclerViewServer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMenuViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is inflated into it and it then serves
    // as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate root
    // to return; bind(parent) then searches inside the parent.
    inflater.inflate(R.layout.user_menu_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static UserMenuViewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that, when a view is missing, the break leaves id holding
    // exactly that id; e.g. if iv_activity is found but iv_rend is not, the message names iv_rend
    // and the later ids are never searched.
    missingId: {
      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_rend;
      ImageView ivRend = ViewBindings.findChildViewById(rootView, id);
      if (ivRend == null) {
        break missingId;
      }

      id = R.id.ly_action;
      LinearLayout lyAction = ViewBindings.findChildViewById(rootView, id);
      if (lyAction == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_info;
      UserMenuViewMyInfoNew recyclerViewMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_order;
      UserMenuViewMyOrderNew recyclerViewMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView_other;
      UserMenuViewMyOtherNew recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerView_server;
      UserMenuViewMyServerNew recyclerViewServer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServer == null) {
        break missingId;
      }

      return new UserMenuViewNewBinding(rootView, ivActivity, ivRend, lyAction, recyclerViewMyInfo,
          recyclerViewMyOrder, recyclerViewOther, recyclerViewServer);
    }
    // Reached only through a break; getResourceName turns the int id back into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
