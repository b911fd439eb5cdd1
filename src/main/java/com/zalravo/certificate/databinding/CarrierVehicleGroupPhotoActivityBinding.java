/*
 * Gives typed access to a vehicle group photo layout: a toolbar, two group photo upload views and
 * a save text. Both inflate overloads inflate without attaching and then call bind. bind looks up
 * each of the four children in turn and either returns an instance with every field set or throws
 * naming the first id it could not find.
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
import com.zalravo.certification.widget.ComCertificationUploadImgView;
import com.zalravo.comm.widget.AppToolber;

/**
 * Binding for R.layout.carrier_vehicle_group_photo_activity: a toolbar, two group photo upload
 * views and a save button. All are required.
 */
public final class CarrierVehicleGroupPhotoActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1;

  @NonNull
  public final ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so a binding can only be made through bind after its null checks; the parameter order
   * matches bind's constructor call.
   */
  private CarrierVehicleGroupPhotoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1,
      @NonNull ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.comCertificationUploadImgViewGroupPhoto1 = comCertificationUploadImgViewGroupPhoto1;
    this.comCertificationUploadImgViewGroupPhoto2 = comCertificationUploadImgViewGroupPhoto2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierVehicleGroupPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierVehicleGroupPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, only shapes layout params, so bind is
    // handed the inflated root itself.
    View root = inflater.inflate(R.layout.carrier_vehicle_group_photo_activity, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierVehicleGroupPhotoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgViewGroupPhoto1;
      ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewGroupPhoto1 == null) {
        break missingId;
      }

      id = R.id.comCertificationUploadImgViewGroupPhoto2;
      ComCertificationUploadImgView comCertificationUploadImgViewGroupPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (comCertificationUploadImgViewGroupPhoto2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CarrierVehicleGroupPhotoActivityBinding((LinearLayout) rootView, appToolbar,
          comCertificationUploadImgViewGroupPhoto1, comCertificationUploadImgViewGroupPhoto2,
          tvSave);
    }
    // id is the lookup that failed, for example R.id.tvSave, which getResourceName expands to
    // com.zalravo.certificate:id/tvSave in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
