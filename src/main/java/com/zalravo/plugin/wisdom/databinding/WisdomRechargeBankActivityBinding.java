/*
 * Binds the recharge bank layout: a LinearLayout root holding an AppToolber and an X5WebView.
 * inflate inflates it without attaching, adds it to parent on request, and passes the root to
 * bind. bind finds the toolbar, then the web view, and throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomRechargeBankActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView wisdomRechargeWb;

  private WisdomRechargeBankActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView wisdomRechargeWb) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.wisdomRechargeWb = wisdomRechargeWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomRechargeBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomRechargeBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the LinearLayout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.wisdom_recharge_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomRechargeBankActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Checked second, so if the toolbar is also absent, the exception names only
      // R.id.appToolber.
      id = R.id.wisdom_recharge_wb;
      X5WebView wisdomRechargeWb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomRechargeWb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // even after both lookups succeed.
      return new WisdomRechargeBankActivityBinding((LinearLayout) rootView, appToolber,
          wisdomRechargeWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
