/*
 * Binds the oil_help_web_view_activity layout, a LinearLayout root holding an AppToolber and an
 * X5WebView. bind exposes the root twice, as rootView and as activityRechargeChoiceBankCard. It
 * looks up the other two views by id and throws if either is missing.
 */
package com.zalravo.plugin.driver.databinding;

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
import com.zalravo.plugin.driver.R;

public final class OilHelpWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRechargeChoiceBankCard;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView wisdomRechargeWb;

  private OilHelpWebViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRechargeChoiceBankCard, @NonNull AppToolber appToolber,
      @NonNull X5WebView wisdomRechargeWb) {
    this.rootView = rootView;
    this.activityRechargeChoiceBankCard = activityRechargeChoiceBankCard;
    this.appToolber = appToolber;
    this.wisdomRechargeWb = wisdomRechargeWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilHelpWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilHelpWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oil_help_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilHelpWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, obtained by cast rather than lookup, so it cannot be
      // missing and no id is assigned for it. A root that is not a LinearLayout fails here with a
      // ClassCastException before any child is searched.
      LinearLayout activityRechargeChoiceBankCard = (LinearLayout) rootView;

      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.wisdom_recharge_wb;
      X5WebView wisdomRechargeWb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomRechargeWb == null) {
        break missingId;
      }

      return new OilHelpWebViewActivityBinding((LinearLayout) rootView,
          activityRechargeChoiceBankCard, appToolber, wisdomRechargeWb);
    }
    // Only the two lookups can break to this line, so the message names either appToolber or
    // wisdom_recharge_wb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
