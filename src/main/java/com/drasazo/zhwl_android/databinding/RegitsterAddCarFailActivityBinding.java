/*
 * Binds the regitster_add_car_fail_activity layout to seven typed views: a toolbar, two TextView
 * buttons, an image, two hint texts and a LinearLayout stored as tvHint3. bind looks the views up
 * in the same order the constructor takes them. It builds the object only when all seven are
 * present and otherwise reports the first absent id. Both inflate overloads funnel into bind, and
 * getRoot returns the LinearLayout root.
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
import com.zalravo.comm.widget.AppToolber;

public final class RegitsterAddCarFailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * This field is a LinearLayout, not a TextView, so it has no setText and can only be handled as
   * a container.
   */
  @NonNull
  public final LinearLayout tvHint3;

  /**
   * Only stores its arguments; bind is the sole caller and has already checked each one for null.
   */
  private RegitsterAddCarFailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnClose, @NonNull TextView btnRetry,
      @NonNull ImageView img1, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull LinearLayout tvHint3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.img1 = img1;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegitsterAddCarFailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegitsterAddCarFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regitster_add_car_fail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the root was attached, since bind only searches
    // beneath the root it is given.
    return bind(root);
  }

  @NonNull
  public static RegitsterAddCarFailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      // findChildViewById is generic, so assigning to LinearLayout casts here; a tv_hint_3 view of
      // another type throws ClassCastException instead of taking the missing-id path.
      LinearLayout tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      return new RegitsterAddCarFailActivityBinding((LinearLayout) rootView, appToolber, btnClose,
          btnRetry, img1, tvHint1, tvHint2, tvHint3);
    }
    // Example: if the first four views are found but tv_hint_1 is absent, id still holds tv_hint_1
    // here, the message ends with its resource name, and tv_hint_2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
