/*
 * Holds typed references to the cys_expired_certufucate_management_activity layout: an AppToolber,
 * the clRemind ConstraintLayout, a LinearLayout and a TextView. The root is exposed both by
 * getRoot and as rootLayout. inflate builds the tree and calls bind, which looks up the four
 * children in order and throws naming the first one missing.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

public final class CysExpiredCertufucateManagementActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Always the same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRemind;

  /**
   * Only bind constructs this, so no field can be null.
   */
  private CysExpiredCertufucateManagementActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clRemind,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clRemind = clRemind;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cys_expired_certufucate_management_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysExpiredCertufucateManagementActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.clRemind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      // The layout id is ll_content, bound to the field llContent.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is never searched for: findChildViewById looks only at descendants, so the root
      // is cast directly and this step cannot break out.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvRemind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new CysExpiredCertufucateManagementActivityBinding((ConstraintLayout) rootView,
          appToolbar, clRemind, llContent, rootLayout, tvRemind);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
