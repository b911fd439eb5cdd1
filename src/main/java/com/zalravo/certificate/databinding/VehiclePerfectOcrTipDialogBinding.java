/*
 * Binds the LinearLayout-rooted vehicle_perfect_ocr_tip_dialog layout: the inflate overloads build
 * the view tree, bind resolves four child views by ID, and the private constructor stores them, so
 * a caller gets every view non-null or an exception.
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

public final class VehiclePerfectOcrTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private VehiclePerfectOcrTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCancle, @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePerfectOcrTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving it to the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePerfectOcrTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while attachment waits for the next step, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_perfect_ocr_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePerfectOcrTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order iv, tv_cancle, tv_content, tv_ok, and no later lookup runs.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new VehiclePerfectOcrTipDialogBinding((LinearLayout) rootView, iv, tvCancle,
          tvContent, tvOk);
    }
    // For example, if only tv_ok is absent, id still holds R.id.tv_ok and the message ends with
    // its resource name in package:id/tv_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
