/*
 * Binds the views of the driver_carrier_choose_car_dialog layout to typed final fields. The
 * inflate overloads inflate that layout and pass the root to bind, which resolves three child ids
 * in order and exposes the root itself as viewRoot. A missing child stops construction with an
 * exception naming that id.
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
import com.zalravo.comm.widget.gird.ChooseCarGirdView;

public final class DriverCarrierChooseCarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ChooseCarGirdView chooseCarGirdView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewRoot;

  private DriverCarrierChooseCarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ChooseCarGirdView chooseCarGirdView,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.chooseCarGirdView = chooseCarGirdView;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCarrierChooseCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCarrierChooseCarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, goes to bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.driver_carrier_choose_car_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCarrierChooseCarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.choose_car_gird_view;
      ChooseCarGirdView chooseCarGirdView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarGirdView == null) {
        break missingId;
      }

      // The title id is taken from com.zalravo.libtools.R, not the app R, so that library's resources
      // must define it.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById skips the view it
      // is called on. viewRoot and getRoot therefore return the same object.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new DriverCarrierChooseCarDialogBinding((LinearLayout) rootView, btnClose,
          chooseCarGirdView, tvTitle, viewRoot);
    }
    // id holds the lookup that failed, so the message names the first absent view in checking
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
