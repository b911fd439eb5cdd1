/*
 * Wraps an inflated certification_model_frame layout, keeping its RelativeLayout root and four
 * required child views as final fields so callers can reach them without repeated lookups. Both
 * inflate overloads inflate the layout and hand the result to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves each child by id, then either builds the
 * holder or throws, naming the first absent id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CertificationModelFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadTxtDilog;

  @NonNull
  public final ImageView fanben;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final TextView tvDesc;

  private CertificationModelFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadTxtDilog, @NonNull ImageView fanben, @NonNull ImageView ivModel,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.downloadTxtDilog = downloadTxtDilog;
    this.fanben = fanben;
    this.ivModel = ivModel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationModelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationModelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches separately below, so the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.certification_model_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationModelFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view's id, and the views after it are never looked up.
    missingId: {
      id = R.id.download_txt_dilog;
      TextView downloadTxtDilog = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxtDilog == null) {
        break missingId;
      }

      id = R.id.fanben;
      ImageView fanben = ViewBindings.findChildViewById(rootView, id);
      if (fanben == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CertificationModelFrameBinding((RelativeLayout) rootView, downloadTxtDilog, fanben,
          ivModel, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
