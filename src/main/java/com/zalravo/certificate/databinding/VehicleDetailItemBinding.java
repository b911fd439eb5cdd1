/*
 * Wraps the vehicle_detail_item layout, whose one required child is a
 * ComCertificationUploadImgView, using the same flow: inflate builds the tree, and bind looks up
 * the child by id, then either returns the binding or throws with the missing id's resource name.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.certification.widget.ComCertificationUploadImgView;

public final class VehicleDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewX;

  private VehicleDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewX) {
    this.rootView = rootView;
    this.comCertificationUploadImgViewX = comCertificationUploadImgViewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the item's own root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.vehicle_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailItemBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that, after a break, the throw can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.comCertificationUploadImgViewX;
      ComCertificationUploadImgView comCertificationUploadImgViewX =
          ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewX == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new VehicleDetailItemBinding((LinearLayout) rootView,
          comCertificationUploadImgViewX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
