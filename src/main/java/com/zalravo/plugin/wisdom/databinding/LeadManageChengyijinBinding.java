/*
 * Binds the lead_manage_chengyijin layout to its LinearLayout root, one ImageView and one nested
 * LinearLayout. inflate creates the tree and hands it to bind, which checks the image first and
 * the inner layout second and throws on the first one missing.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class LeadManageChengyijinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChengYiJinGuide;

  @NonNull
  public final LinearLayout llOkButton;

  private LeadManageChengyijinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChengYiJinGuide, @NonNull LinearLayout llOkButton) {
    this.rootView = rootView;
    this.ivChengYiJinGuide = ivChengYiJinGuide;
    this.llOkButton = llOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadManageChengyijinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadManageChengyijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.lead_manage_chengyijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadManageChengyijinBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when both children are absent the exception names ivChengYiJinGuide
      // rather than ll_ok_button.
      id = R.id.ivChengYiJinGuide;
      ImageView ivChengYiJinGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivChengYiJinGuide == null) {
        break missingId;
      }

      id = R.id.ll_ok_button;
      LinearLayout llOkButton = ViewBindings.findChildViewById(rootView, id);
      if (llOkButton == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; llOkButton is a separate LinearLayout found among its
      // children, not the root itself.
      return new LeadManageChengyijinBinding((LinearLayout) rootView, ivChengYiJinGuide,
          llOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
