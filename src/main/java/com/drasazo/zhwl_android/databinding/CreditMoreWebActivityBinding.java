/*
 * Binds the credit_more_web_activity layout, a LinearLayout root holding an AppToolber and an
 * X5WebView, to typed fields. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one missing.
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
import com.zalravo.comm.x5.X5WebView;

public final class CreditMoreWebActivityBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, and bind's cast needs the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView webLayout;

  private CreditMoreWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditMoreWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditMoreWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root comes back. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.credit_more_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditMoreWebActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar ID comes from another package's R class, while webLayout uses this module's
      // own.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, R.id.webLayout);
      if (webLayout == null) {
        break missingId;
      }

      return new CreditMoreWebActivityBinding((LinearLayout) rootView, appToolber, webLayout);
    }
    // id still holds the ID whose lookup failed, for example webLayout's if only the web view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
