/*
 * Binds the oil add form layout, a LinearLayout root with a toolbar, an image, one click-style
 * input, two edit-style inputs and a commit text view, to typed fields. The inflate overloads
 * create the view tree and delegate to bind, which resolves the six children in order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.driver.R;

public final class DriverOilAddActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppToolber appToolber;

  public final ImageView imageView;

  public final InputViewClick inputOilAddress;

  public final InputViewEdit inputOilName;

  public final InputViewEdit inputOilPhone;

  public final TextView tvCommit;

  /**
   * Only bind calls this, after checking each argument, so the fields are never null.
   */
  private DriverOilAddActivityBinding(LinearLayout rootView, AppToolber appToolber,
      ImageView imageView, InputViewClick inputOilAddress, InputViewEdit inputOilName,
      InputViewEdit inputOilPhone, TextView tvCommit) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageView = imageView;
    this.inputOilAddress = inputOilAddress;
    this.inputOilName = inputOilName;
    this.inputOilPhone = inputOilPhone;
    this.tvCommit = tvCommit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DriverOilAddActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching lets parent's layout params apply; the flag then
   * decides whether addView runs, which needs a non-null parent.
   */
  public static DriverOilAddActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DriverOilAddActivityBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks straight to the resource-name lookup after the block; for example, a
    // layout without input_oil_phone stops there, and tv_commit is never looked up.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.input_oil_address;
      InputViewClick inputOilAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputOilAddress == null) {
        break missingId;
      }

      id = R.id.input_oil_name;
      InputViewEdit inputOilName = ViewBindings.findChildViewById(rootView, id);
      if (inputOilName == null) {
        break missingId;
      }

      id = R.id.input_oil_phone;
      InputViewEdit inputOilPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputOilPhone == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DriverOilAddActivityBinding((LinearLayout) rootView, appToolber, imageView,
          inputOilAddress, inputOilName, inputOilPhone, tvCommit);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
