/*
 * Builds the person_download_two_activty layout and holds its six named views alongside the root.
 * inflate delegates to bind after optionally adding the root to a parent. bind checks the views
 * one by one in a fixed order and stops at the first absent id, so a finished binding has no null
 * fields.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class PersonDownloadTwoActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final InputViewEdit inputNameProducer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView userMobileTv;

  @NonNull
  public final TextView userNameTv;

  private PersonDownloadTwoActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull InputViewEdit inputNameProducer,
      @NonNull ImageView ivHead, @NonNull TextView tvCommit, @NonNull TextView userMobileTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.inputNameProducer = inputNameProducer;
    this.ivHead = ivHead;
    this.tvCommit = tvCommit;
    this.userMobileTv = userMobileTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root itself. When a parent is passed, it is
    // used only for layout params unless attachToParent adds the root explicitly.
    View root = inflater.inflate(R.layout.person_download_two_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDownloadTwoActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below, with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; both refer to the same view,
      // and renaming the id in the layout changes this constant.
      id = R.id.input_name_producer;
      InputViewEdit inputNameProducer = ViewBindings.findChildViewById(rootView, id);
      if (inputNameProducer == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.userMobileTv;
      TextView userMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (userMobileTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new PersonDownloadTwoActivtyBinding((LinearLayout) rootView, contentTv,
          inputNameProducer, ivHead, tvCommit, userMobileTv, userNameTv);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
