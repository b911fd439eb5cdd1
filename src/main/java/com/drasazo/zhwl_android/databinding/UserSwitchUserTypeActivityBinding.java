/*
 * Binds the views of the user_switch_user_type_activity layout to typed, final fields. Both
 * inflate methods end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only bind calls the private constructor,
 * and it does so after every lookup has succeeded.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserSwitchUserTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Holds the nested binding of the included layout found under ll_notify, not the included View
   * itself, so callers reach the included views through this object.
   */
  @NonNull
  public final UserRegisterIncludeViewV2Binding llNotify;

  @NonNull
  public final TextView tv;

  private UserSwitchUserTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv, @NonNull ImageView ivBoss,
      @NonNull ImageView ivCar, @NonNull ImageView ivCompany,
      @NonNull UserRegisterIncludeViewV2Binding llNotify, @NonNull TextView tv) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv = iv;
    this.ivBoss = ivBoss;
    this.ivCar = ivCar;
    this.ivCompany = ivCompany;
    this.llNotify = llNotify;
    this.tv = tv;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; this is the view a caller adds to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSwitchUserTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSwitchUserTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that fit it, while
    // attaching always happens by hand below. Passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_switch_user_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSwitchUserTypeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar id comes from the com.zalravo.libtools R class, not this module's R, so the
      // layout must use that library's id.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBoss;
      ImageView ivBoss = ViewBindings.findChildViewById(rootView, id);
      if (ivBoss == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      View llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }
      // Wraps the found container in its own binding before the remaining lookups go on.
      UserRegisterIncludeViewV2Binding binding_llNotify = UserRegisterIncludeViewV2Binding.bind(llNotify);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new UserSwitchUserTypeActivityBinding((ConstraintLayout) rootView, appToolber, iv,
          ivBoss, ivCar, ivCompany, binding_llNotify, tv);
    }
    // This point is reached only through a break, so id holds the first missing id;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
