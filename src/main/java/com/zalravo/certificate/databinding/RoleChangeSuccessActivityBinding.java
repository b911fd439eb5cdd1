/*
 * Binds the role_change_success_activity layout: a LinearLayout root with an AppToolber and two
 * TextViews, changeDes and tvReLogin. inflate creates the tree, optionally adds it to parent, and
 * passes the root to bind, which finds the three children by id. If any of them is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class RoleChangeSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView changeDes;

  @NonNull
  public final TextView tvReLogin;

  private RoleChangeSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView changeDes, @NonNull TextView tvReLogin) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.changeDes = changeDes;
    this.tvReLogin = tvReLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleChangeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleChangeSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The addView that follows does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.role_change_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleChangeSuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Checked only after appToolber was found. A layout missing both views reports appToolber,
      // the first id tried.
      id = R.id.change_des;
      TextView changeDes = ViewBindings.findChildViewById(rootView, id);
      if (changeDes == null) {
        break missingId;
      }

      id = R.id.tv_reLogin;
      TextView tvReLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvReLogin == null) {
        break missingId;
      }

      // All three children exist at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new RoleChangeSuccessActivityBinding((LinearLayout) rootView, appToolber, changeDes,
          tvReLogin);
    }
    // getResourceName maps the last id tried, for example R.id.tv_reLogin, to its
    // package:id/tv_reLogin name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
