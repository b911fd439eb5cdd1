/*
 * Binds the user_login_include_view layout, a LinearLayout root holding two required text views,
 * tvPhone and tvWt. inflate passes the new tree to bind, which looks both up in order and throws
 * with the name of the first one missing.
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

public final class UserLoginIncludeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWt;

  private UserLoginIncludeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
      @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginIncludeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginIncludeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root, not parent, is returned; parent is added to by hand
    // below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_login_include_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginIncludeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through another module's R class; it must match the id value the layout gives its
      // phone text view.
      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UserLoginIncludeViewBinding((LinearLayout) rootView, tvPhone, tvWt);
    }
    // id names whichever of the two lookups broke out first: tv_phone if both are absent, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
