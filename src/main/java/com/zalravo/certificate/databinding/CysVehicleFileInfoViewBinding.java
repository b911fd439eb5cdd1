/*
 * Binds a small view layout with a LinearLayout root that holds an ImageView and a TextView.
 * inflate builds the tree and passes its root to bind. bind finds iv_img, reuses the root as
 * lyView, finds tv_toast, and returns a binding or throws naming the first missing id.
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

public final class CysVehicleFileInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout lyView;

  @NonNull
  public final TextView tvToast;

  private CysVehicleFileInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout lyView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lyView = lyView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CysVehicleFileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CysVehicleFileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is what bind receives. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cys_vehicle_file_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CysVehicleFileInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This cast comes after iv_img is found. A root that is not a LinearLayout then throws
      // ClassCastException, and tv_toast is never checked.
      LinearLayout lyView = (LinearLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // This repeats the cast already done for lyView on the same object, so it cannot fail here.
      return new CysVehicleFileInfoViewBinding((LinearLayout) rootView, ivImg, lyView, tvToast);
    }
    // Only iv_img or tv_toast can reach this point, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
