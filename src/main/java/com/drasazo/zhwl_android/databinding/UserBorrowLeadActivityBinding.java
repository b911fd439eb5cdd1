/*
 * Binds user_borrow_lead_activity, a LinearLayout holding a toolbar and two borrow views,
 * SYBorrowView and ZHBorrowView, exposed as final fields. Either inflate overload parses the
 * layout and passes its root to bind. bind resolves the three children in order and is the only
 * way to build an instance, since the constructor is private. Both borrow views are required, so a
 * layout that omits either one cannot be bound at all.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.borrow.view.SYBorrowView;
import com.zalravo.user.borrow.view.ZHBorrowView;

public final class UserBorrowLeadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SYBorrowView syBorrowView;

  @NonNull
  public final ZHBorrowView zhBorrowView;

  private UserBorrowLeadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SYBorrowView syBorrowView,
      @NonNull ZHBorrowView zhBorrowView) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.syBorrowView = syBorrowView;
    this.zhBorrowView = zhBorrowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBorrowLeadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBorrowLeadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout parameters. Only a
    // true attachToParent adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.user_borrow_lead_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBorrowLeadActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This id comes from com.zalravo.libtools. It is checked first, so a missing toolbar hides any
      // missing borrow view in the message.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The two borrow views are checked in field order, so when both are absent the message names
      // syBorrowView.
      id = R.id.syBorrowView;
      SYBorrowView syBorrowView = ViewBindings.findChildViewById(rootView, id);
      if (syBorrowView == null) {
        break missingId;
      }

      id = R.id.zhBorrowView;
      ZHBorrowView zhBorrowView = ViewBindings.findChildViewById(rootView, id);
      if (zhBorrowView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // even after all three children were found.
      return new UserBorrowLeadActivityBinding((LinearLayout) rootView, appToolber, syBorrowView,
          zhBorrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
