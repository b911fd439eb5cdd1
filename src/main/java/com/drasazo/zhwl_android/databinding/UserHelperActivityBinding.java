/*
 * Binds the toolbar and web view children of the user_helper_activity layout to typed fields.
 * inflate builds the tree and hands the root to bind. bind looks up the toolbar by an id from
 * com.zalravo.libtools.R and the web view by the app's R.id.x5, then builds the binding through
 * the private constructor. The first id not found is reported in a NullPointerException.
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

public final class UserHelperActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.zalravo.comm.widget.AppToolber while its id comes from com.zalravo.libtools.R, so
   * the class and the id are taken from two separate packages.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final X5WebView x5;

  private UserHelperActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull X5WebView x5) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.x5 = x5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHelperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHelperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_helper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHelperActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id belongs to the com.zalravo.libtools resource class, so the layout must use that
      // library's id for the toolbar.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.x5;
      X5WebView x5 = ViewBindings.findChildViewById(rootView, id);
      if (x5 == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new UserHelperActivityBinding((LinearLayout) rootView, appToolber, x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
