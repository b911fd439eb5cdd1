/*
 * Binds the views of the order_stevedore_add_activity layout to typed, non-null fields, so callers
 * reach each widget without separate lookups. Both inflate overloads end in bind, which finds
 * thirteen child views by id in a fixed order. bind then hands them, with the root cast to
 * LinearLayout, to the private constructor. An instance therefore exists only once every lookup
 * has succeeded; otherwise bind throws, naming the first id it could not find. Each field is
 * assigned once, and the instance holds no other state.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

public final class OrderStevedoreAddActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so a root of
   * any other type fails with ClassCastException after all thirteen lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ImageSelectProgressView billImageSelectView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clToast;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final InputViewEdit inputMoney;

  @NonNull
  public final InputViewClick inputOrderId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListViewForScrollView lvGoods;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFileToast;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its null checks, can create an instance; that is what makes
   * the NonNull annotations on the public fields hold.
   */
  private OrderStevedoreAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageSelectProgressView billImageSelectView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clToast, @NonNull EditText etDescription,
      @NonNull InputViewEdit inputMoney, @NonNull InputViewClick inputOrderId,
      @NonNull ImageView ivClose, @NonNull ListViewForScrollView lvGoods, @NonNull TextView tv,
      @NonNull TextView tvFileToast, @NonNull TextView tvMoreSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.billImageSelectView = billImageSelectView;
    this.btnCommit = btnCommit;
    this.clToast = clToast;
    this.etDescription = etDescription;
    this.inputMoney = inputMoney;
    this.inputOrderId = inputOrderId;
    this.ivClose = ivClose;
    this.lvGoods = lvGoods;
    this.tv = tv;
    this.tvFileToast = tvFileToast;
    this.tvMoreSize = tvMoreSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the layout
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static OrderStevedoreAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStevedoreAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and the parent only supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_stevedore_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStevedoreAddActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest is reported, e.g. app_toolbar before btn_commit.
    missingId: {
      id = R.id.app_toolbar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bill_image_select_view;
      ImageSelectProgressView billImageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (billImageSelectView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_toast;
      ConstraintLayout clToast = ViewBindings.findChildViewById(rootView, id);
      if (clToast == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.input_money;
      InputViewEdit inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.input_orderId;
      InputViewClick inputOrderId = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderId == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_goods;
      ListViewForScrollView lvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvGoods == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_file_toast;
      TextView tvFileToast = ViewBindings.findChildViewById(rootView, id);
      if (tvFileToast == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderStevedoreAddActivityBinding((LinearLayout) rootView, appToolbar,
          billImageSelectView, btnCommit, clToast, etDescription, inputMoney, inputOrderId, ivClose,
          lvGoods, tv, tvFileToast, tvMoreSize, tvTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name, e.g. a missing btn_commit gives "Missing required view with ID:
    // <package>:id/btn_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
