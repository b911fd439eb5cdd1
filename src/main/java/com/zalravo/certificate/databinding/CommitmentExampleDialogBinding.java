/*
 * Binds the commitment_example_dialog layout, an image and three text views under a LinearLayout
 * root, to four typed fields. A binding comes from inflate, which inflates the layout detached,
 * optionally adds it to a parent and then calls bind. It can also come from bind on a tree that is
 * already inflated. bind resolves each view by ID in turn and returns only when all four exist;
 * otherwise it throws, naming the first one missing.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class CommitmentExampleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommitmentExample;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDownloadTemplate;

  /**
   * Private; only bind supplies the arguments, each already checked to be non-null.
   */
  private CommitmentExampleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommitmentExample, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvDownloadTemplate) {
    this.rootView = rootView;
    this.ivCommitmentExample = ivCommitmentExample;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvDownloadTemplate = tvDownloadTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitmentExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the result is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitmentExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commitment_example_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentExampleDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in ID-name order, so with both tv_close and tv_confirm absent the error names
      // tv_close.
      id = R.id.iv_commitment_example;
      ImageView ivCommitmentExample = ViewBindings.findChildViewById(rootView, id);
      if (ivCommitmentExample == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_download_template;
      TextView tvDownloadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTemplate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups passed.
      return new CommitmentExampleDialogBinding((LinearLayout) rootView, ivCommitmentExample,
          tvClose, tvConfirm, tvDownloadTemplate);
    }
    // Reached only through a break; id still holds the lookup that failed, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
