/*
 * Gives typed access to the user_integral_signin_dialog layout, whose root is a RelativeLayout. It
 * holds one close image, one LinearLayout and six text views. The inflate methods build the view
 * tree and pass it to bind. bind resolves all eight children by ID in order and either returns a
 * fully populated holder or throws naming the first ID it could not find. Nothing in the class
 * changes after construction, so a holder never ends up partly filled.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Every public field is non-null once construction succeeds, because bind calls the constructor
 * only after all eight lookups have found their view.
 */
public final class UserIntegralSigninDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIntegralClose;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDes;

  @NonNull
  public final TextView tvIntegralTime;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvLuckDraw;

  @NonNull
  public final TextView tvOk;

  private UserIntegralSigninDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIntegralClose, @NonNull LinearLayout llTime, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralDes, @NonNull TextView tvIntegralTime,
      @NonNull TextView tvIntegralTitle, @NonNull TextView tvLuckDraw, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIntegralClose = ivIntegralClose;
    this.llTime = llTime;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDes = tvIntegralDes;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvLuckDraw = tvLuckDraw;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralSigninDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() wherever the
    // dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralSigninDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent; the add to the parent happens below only when requested.
    View root = inflater.inflate(R.layout.user_integral_signin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralSigninDialogBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here with id still set to that view's ID, which the
    // error path uses.
    missingId: {
      id = R.id.iv_integral_close;
      ImageView ivIntegralClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralClose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // This ID comes from the pluginreact R class rather than this app's R, the same constant the
      // integral list binding uses for its tvIntegral.
      id = com.zalravo.pluginreact.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_des;
      TextView tvIntegralDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDes == null) {
        break missingId;
      }

      id = R.id.tv_integral_time;
      TextView tvIntegralTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tvLuckDraw;
      TextView tvLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDraw == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException if the tree passed to
      // bind has a different root type.
      return new UserIntegralSigninDialogBinding((RelativeLayout) rootView, ivIntegralClose,
          llTime, tvIntegral, tvIntegralDes, tvIntegralTime, tvIntegralTitle, tvLuckDraw, tvOk);
    }
    // Reached only through a break; the message names the first missing view in lookup order, for
    // example tv_integral_des when both it and tv_ok are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
