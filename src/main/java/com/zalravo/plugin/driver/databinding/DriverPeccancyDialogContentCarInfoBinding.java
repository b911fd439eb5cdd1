/*
 * Binds the driver_peccancy_dialog_content_car_info layout by filling a caller-supplied parent
 * rather than creating a standalone root. Its single inflate adds the layout's views into parent
 * and then binds parent itself, so getRoot returns that parent, typed only as View. bind finds ten
 * required views (two plain Views, two ImageViews and six TextViews). It builds the binding only
 * when all of them resolve, and otherwise throws with the first missing id.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverPeccancyDialogContentCarInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind; no cast is applied, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider12;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv32;

  private DriverPeccancyDialogContentCarInfoBinding(@NonNull View rootView,
      @NonNull View divider1, @NonNull View divider12, @NonNull ImageView img1,
      @NonNull ImageView img12, @NonNull TextView tv1, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv32) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider12 = divider12;
    this.img1 = img1;
    this.img12 = img12;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv32 = tv32;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverPeccancyDialogContentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added into it; a null is rejected up front
    // with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is not used because bind
    // searches parent directly.
    inflater.inflate(R.layout.driver_peccancy_dialog_content_car_info, parent);
    // If parent already contains views with these ids, for example from an earlier inflate into
    // it, the lookups can resolve to those existing views.
    return bind(parent);
  }

  @NonNull
  public static DriverPeccancyDialogContentCarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order; a missing divider_1 stops the search at the first check,
    // so the message names divider_1 even if other views are missing too.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_1_2;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_1_2;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      return new DriverPeccancyDialogContentCarInfoBinding(rootView, divider1, divider12, img1,
          img12, tv1, tv12, tv2, tv22, tv3, tv32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
