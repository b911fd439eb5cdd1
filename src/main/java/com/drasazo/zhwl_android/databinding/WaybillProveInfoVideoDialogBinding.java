/*
 * Binds the waybill_prove_info_video_dialog layout. It holds a LinearLayout root with an
 * ImageVideoRecyclerView, a close ImageView and a save TextView. inflate loads the layout and
 * hands the root to bind. bind requires all three children and throws a NullPointerException
 * naming the first one it cannot find.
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
import com.zalravo.comm.widget.ImageVideoRecyclerView;

public final class WaybillProveInfoVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageVideoRecyclerView imageSelectViewV1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so instances only come from bind, after every argument has been
   * checked for null.
   */
  private WaybillProveInfoVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageVideoRecyclerView imageSelectViewV1, @NonNull ImageView ivClose,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imageSelectViewV1 = imageSelectViewV1;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillProveInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillProveInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below does the attaching. That addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.waybill_prove_info_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillProveInfoVideoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The three ids come from three R classes: the app's, comm's and liblease's. Each lookup
      // only needs the integer to match a view in this layout.
      id = R.id.imageSelectViewV1;
      ImageVideoRecyclerView imageSelectViewV1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectViewV1 == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new WaybillProveInfoVideoDialogBinding((LinearLayout) rootView, imageSelectViewV1,
          ivClose, tvSave);
    }
    // The integer id of the missing view becomes its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
