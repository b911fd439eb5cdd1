/*
 * Gives typed access to the views of the order_location_appeal_dialog layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its top view to bind. bind resolves
 * eleven child ids one by one, in the order the fields are declared, and hands them to the private
 * constructor. Every field is final and set once, so an instance either has all its views or is
 * never built. A missing view makes bind throw a NullPointerException with that view's resource
 * name.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderLocationAppealDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeCar;

  @NonNull
  public final TextView btnSubmitAppeal;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPlateColor;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlateColor;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all eleven views were found, so no argument is null.
   */
  private OrderLocationAppealDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeCar, @NonNull TextView btnSubmitAppeal,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivClose, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llPlateColor, @NonNull LinearLayout llPlateNumber,
      @NonNull TextView tvDesc, @NonNull TextView tvPlateColor, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeCar = btnChangeCar;
    this.btnSubmitAppeal = btnSubmitAppeal;
    this.flIcon = flIcon;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.llPlateColor = llPlateColor;
    this.llPlateNumber = llPlateNumber;
    this.tvDesc = tvDesc;
    this.tvPlateColor = tvPlateColor;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout found at the top of the layout, the view a dialog would show as
    // its content.
    return rootView;
  }

  @NonNull
  public static OrderLocationAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLocationAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the returned view the layout's own root,
    // which bind needs; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.order_location_appeal_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because the code calls addView on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLocationAppealDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // The labelled block gives one shared exit: any break skips the remaining lookups and the
    // return.
    missingId: {
      // The order decides which id is reported: if btn_change_car and tv_title are both absent,
      // the message names btn_change_car.
      id = R.id.btn_change_car;
      TextView btnChangeCar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCar == null) {
        break missingId;
      }

      id = R.id.btn_submit_appeal;
      TextView btnSubmitAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAppeal == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_plate_color;
      LinearLayout llPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (llPlateColor == null) {
        break missingId;
      }

      id = R.id.ll_plate_number;
      LinearLayout llPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_plate_color;
      TextView tvPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateColor == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException before construction.
      return new OrderLocationAppealDialogBinding((ConstraintLayout) rootView, btnChangeCar,
          btnSubmitAppeal, flIcon, ivClose, llButtons, llPlateColor, llPlateNumber, tvDesc,
          tvPlateColor, tvPlateNumber, tvTitle);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
