/*
 * Gives typed access to the user_login_account_activity layout, a LinearLayout root holding a top
 * bar, a back image, a language image, two text views and a FrameLayout. The inflate methods build
 * the tree and delegate to bind. bind looks up seven children by ID and takes ly from the root
 * itself. It either returns a complete holder or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserLoginAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout even though the same libtools ID maps to an AppToolber in other
   * bindings; the type here follows this layout.
   */
  @NonNull
  public final ConstraintLayout appToolber;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout fyConetnt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLangueChange;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvVersion;

  private UserLoginAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appToolber, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout fyConetnt, @NonNull ImageView ivBack, @NonNull ImageView ivLangueChange,
      @NonNull LinearLayout ly, @NonNull TextView tvT, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clTop = clTop;
    this.fyConetnt = fyConetnt;
    this.ivBack = ivBack;
    this.ivLangueChange = ivLangueChange;
    this.ly = ly;
    this.tvT = tvT;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.user_login_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      // The generic lookup casts to ConstraintLayout, so a different view type under this ID
      // throws ClassCastException instead of breaking to the error path.
      ConstraintLayout appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fy_conetnt;
      FrameLayout fyConetnt = ViewBindings.findChildViewById(rootView, id);
      if (fyConetnt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_langue_change;
      ImageView ivLangueChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLangueChange == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById skips the root and could not return
      // it for this ID.
      LinearLayout ly = (LinearLayout) rootView;

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // ly and the root argument are the same LinearLayout, cast twice from rootView.
      return new UserLoginAccountActivityBinding((LinearLayout) rootView, appToolber, clTop,
          fyConetnt, ivBack, ivLangueChange, ly, tvT, tvVersion);
    }
    // Only the seven looked-up IDs can lead here; the error message names the first of them that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
