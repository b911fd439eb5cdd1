/*
 * Binds the single TextView of the auth_sensitive_info_tips_view layout under its LinearLayout
 * root. inflate builds the layout and delegates to bind, which fails with a NullPointerException
 * naming tv_auth_sensitive_info_tips if that view is absent.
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

public final class AuthSensitiveInfoTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthSensitiveInfoTips;

  private AuthSensitiveInfoTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthSensitiveInfoTips) {
    this.rootView = rootView;
    this.tvAuthSensitiveInfoTips = tvAuthSensitiveInfoTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSensitiveInfoTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSensitiveInfoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout. A requested attach is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_sensitive_info_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSensitiveInfoTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById does not match rootView itself, so the text view must be a descendant,
      // not the root.
      id = R.id.tv_auth_sensitive_info_tips;
      TextView tvAuthSensitiveInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSensitiveInfoTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new AuthSensitiveInfoTipsViewBinding((LinearLayout) rootView, tvAuthSensitiveInfoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
