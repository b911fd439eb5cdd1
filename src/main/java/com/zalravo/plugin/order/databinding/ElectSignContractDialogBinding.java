/*
 * Holds direct references to the views of the elect_sign_contract_dialog layout, so callers reach
 * its phone input, three LinearLayout sections, list and text views without repeated lookups.
 * Either inflate overload builds the layout and hands its root to bind, or a caller passes a root
 * inflated elsewhere straight to bind. bind looks up each of the twelve child ids in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. A binding
 * object therefore only exists once every field has been found, and all fields are final, set once
 * in the private constructor.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ElectSignContractDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAssignList;

  @NonNull
  public final LinearLayout llAssigned;

  @NonNull
  public final LinearLayout llInputMobile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAssignDriver;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what the NonNull
   * annotations on the fields depend on.
   */
  private ElectSignContractDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull LinearLayout llAssignList,
      @NonNull LinearLayout llAssigned, @NonNull LinearLayout llInputMobile,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAssignDriver, @NonNull TextView tvDesc,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvSignStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.llAssignList = llAssignList;
    this.llAssigned = llAssigned;
    this.llInputMobile = llInputMobile;
    this.recyclerView = recyclerView;
    this.tvAssignDriver = tvAssignDriver;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvSignStatus = tvSignStatus;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectSignContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectSignContractDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while
    // the parent still supplies layout params; attaching, when asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.elect_sign_contract_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectSignContractDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest,
      // et_phone before ll_assign_list and so on down to tv_title.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_assign_list;
      LinearLayout llAssignList = ViewBindings.findChildViewById(rootView, id);
      if (llAssignList == null) {
        break missingId;
      }

      id = R.id.ll_assigned;
      LinearLayout llAssigned = ViewBindings.findChildViewById(rootView, id);
      if (llAssigned == null) {
        break missingId;
      }

      id = R.id.ll_input_mobile;
      LinearLayout llInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (llInputMobile == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_assign_driver;
      TextView tvAssignDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignDriver == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; every break path skips this return and
      // falls through to the throw after the block.
      return new ElectSignContractDialogBinding((LinearLayout) rootView, etPhone, llAssignList,
          llAssigned, llInputMobile, recyclerView, tvAssignDriver, tvDesc, tvNo, tvOk, tvSignStatus,
          tvStatus, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the one that was not
    // found; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
