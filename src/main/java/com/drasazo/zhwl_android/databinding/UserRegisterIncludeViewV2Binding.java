/*
 * Wraps the user_register_include_view_v2 layout, a LinearLayout with a single required text view,
 * tv_wt. bind checks that one id and either returns the binding or throws a NullPointerException
 * naming tv_wt. UserRegisterSelectActivityBinding uses this class to type its ll_notify include.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserRegisterIncludeViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWt;

  private UserRegisterIncludeViewV2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterIncludeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView. Attaching is done separately so
   * that bind gets the inflated root.
   */
  @NonNull
  public static UserRegisterIncludeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_include_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterIncludeViewV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // The only failure paths are a missing tv_wt, reported below, and a root that is not a
      // LinearLayout, which throws ClassCastException at this cast.
      return new UserRegisterIncludeViewV2Binding((LinearLayout) rootView, tvWt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
