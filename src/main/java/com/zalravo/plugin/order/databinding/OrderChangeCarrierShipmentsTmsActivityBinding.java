/*
 * Gives typed access to the order_change_carrier_shipments_tms_activity layout: the root
 * LinearLayout plus eleven required children. The children are a toolbar, a Button, two
 * InputViewClick views, an ImageSelectProgressView, an EditText and five TextViews. Callers go
 * through inflate, which passes the new tree to bind. bind resolves each id in turn and constructs
 * the binding only if none is absent. The fields are final and set once, so a binding keeps the
 * same view references for its whole life.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierShipmentsTmsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOk;

  @NonNull
  public final InputViewClick chooseCar;

  @NonNull
  public final ImageSelectProgressView chooseImageSelectView;

  @NonNull
  public final InputViewClick chooseTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvFileToast;

  @NonNull
  public final TextView tvOverLoad;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Reached only from bind. The five trailing TextView parameters share a type, so bind's call
   * must match them argument for argument, or fields would point at the wrong views with no
   * compile error.
   */
  private OrderChangeCarrierShipmentsTmsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOk, @NonNull InputViewClick chooseCar,
      @NonNull ImageSelectProgressView chooseImageSelectView, @NonNull InputViewClick chooseTime,
      @NonNull EditText etContent, @NonNull TextView tvFileToast, @NonNull TextView tvOverLoad,
      @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.chooseCar = chooseCar;
    this.chooseImageSelectView = chooseImageSelectView;
    this.chooseTime = chooseTime;
    this.etContent = etContent;
    this.tvFileToast = tvFileToast;
    this.tvOverLoad = tvOverLoad;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor, typed more narrowly than
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierShipmentsTmsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes go unresolved until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierShipmentsTmsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is always the layout's LinearLayout, which bind's
    // cast needs. The parent only supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_change_carrier_shipments_tms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierShipmentsTmsActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if every view up to tv_title is present but tv_title1 is missing, ten checks pass,
    // id becomes R.id.tv_title1, the eleventh breaks out and the message names tv_title1.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.choose_car;
      InputViewClick chooseCar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCar == null) {
        break missingId;
      }

      id = R.id.choose_image_select_view;
      ImageSelectProgressView chooseImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageSelectView == null) {
        break missingId;
      }

      id = R.id.choose_time;
      InputViewClick chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_file_toast;
      TextView tvFileToast = ViewBindings.findChildViewById(rootView, id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.tv_over_load;
      TextView tvOverLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverLoad == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OrderChangeCarrierShipmentsTmsActivityBinding((LinearLayout) rootView, appToolber,
          btOk, chooseCar, chooseImageSelectView, chooseTime, etContent, tvFileToast, tvOverLoad,
          tvSize, tvTitle, tvTitle1);
    }
    // Resolves the failing id to its package:type/entry name, so the message identifies the view
    // by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
