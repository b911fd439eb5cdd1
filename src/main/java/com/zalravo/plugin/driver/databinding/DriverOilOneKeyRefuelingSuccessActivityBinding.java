/*
 * Binds the driver_oil_one_key_refueling_success_activity layout, rooted in a LinearLayout, to
 * eight final view fields. inflate builds the tree, optionally adds it to a parent, then calls
 * bind. bind resolves each id in field order and constructs the binding only once all are found;
 * otherwise it throws with the name of the first absent id.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class DriverOilOneKeyRefuelingSuccessActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageView ivEncode;

  @NonNull
  public final ImageView ivEncodeSuccess;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetEncode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final LinearLayout viewMoney;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DriverOilOneKeyRefuelingSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageView ivEncode,
      @NonNull ImageView ivEncodeSuccess, @NonNull TextView tvComplete,
      @NonNull TextView tvGetEncode, @NonNull TextView tvMessage, @NonNull TextView tvPayMoney,
      @NonNull LinearLayout viewMoney) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivEncode = ivEncode;
    this.ivEncodeSuccess = ivEncodeSuccess;
    this.tvComplete = tvComplete;
    this.tvGetEncode = tvGetEncode;
    this.tvMessage = tvMessage;
    this.tvPayMoney = tvPayMoney;
    this.viewMoney = viewMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach; the caller must place the
   * returned root itself.
   */
  @NonNull
  public static DriverOilOneKeyRefuelingSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilOneKeyRefuelingSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new root, so
    // attaching is done separately and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.driver_oil_one_key_refueling_success_activity, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilOneKeyRefuelingSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The label lets any missing view skip the constructor call while id still holds the failing
    // lookup.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.ivEncode;
      ImageView ivEncode = ViewBindings.findChildViewById(rootView, id);
      if (ivEncode == null) {
        break missingId;
      }

      id = R.id.ivEncodeSuccess;
      ImageView ivEncodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivEncodeSuccess == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvGetEncode;
      TextView tvGetEncode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetEncode == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.viewMoney;
      // Typed as LinearLayout; if the view with this id has another class the assignment throws
      // ClassCastException, not the missing-view error.
      LinearLayout viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind requires a view inflated from this layout or one
      // with the same root class.
      return new DriverOilOneKeyRefuelingSuccessActivityBinding((LinearLayout) rootView, appToolbar,
          ivEncode, ivEncodeSuccess, tvComplete, tvGetEncode, tvMessage, tvPayMoney, viewMoney);
    }
    // For example, with tvMessage absent, id equals R.id.tvMessage and the resource name of that
    // id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
