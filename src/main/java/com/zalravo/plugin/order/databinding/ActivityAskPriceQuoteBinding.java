/*
 * Holds typed references to the views of the activity_ask_price_quote layout under a
 * ConstraintLayout root: a toolbar, a check input, a clickable time input, two edit inputs, a
 * success-page container and two text views. inflate creates the view tree, and bind resolves all
 * eight children by id in a fixed order. It returns a binding only when every one of them exists.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.order.R;

public final class ActivityAskPriceQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final InputViewCheckV2 inputCheckModel;

  @NonNull
  public final InputViewClick inputClickTime;

  @NonNull
  public final InputViewEdit inputMoney;

  @NonNull
  public final InputViewEdit inputNumberOfVehicles;

  @NonNull
  public final LinearLayout llSuccessPage;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSubmitExpPrice;

  private ActivityAskPriceQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewCheckV2 inputCheckModel,
      @NonNull InputViewClick inputClickTime, @NonNull InputViewEdit inputMoney,
      @NonNull InputViewEdit inputNumberOfVehicles, @NonNull LinearLayout llSuccessPage,
      @NonNull TextView tvKnow, @NonNull TextView tvSubmitExpPrice) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputCheckModel = inputCheckModel;
    this.inputClickTime = inputClickTime;
    this.inputMoney = inputMoney;
    this.inputNumberOfVehicles = inputNumberOfVehicles;
    this.llSuccessPage = llSuccessPage;
    this.tvKnow = tvKnow;
    this.tvSubmitExpPrice = tvSubmitExpPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskPriceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the caller adds getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskPriceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params and leaves the add to
    // the next line; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ask_price_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskPriceQuoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so it names the view that broke out; for example, a layout lacking input_money
    // ends with a message naming that id.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.inputCheckModel;
      InputViewCheckV2 inputCheckModel = ViewBindings.findChildViewById(rootView, id);
      if (inputCheckModel == null) {
        break missingId;
      }

      id = R.id.inputClickTime;
      InputViewClick inputClickTime = ViewBindings.findChildViewById(rootView, id);
      if (inputClickTime == null) {
        break missingId;
      }

      id = R.id.input_money;
      InputViewEdit inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.inputNumberOfVehicles;
      InputViewEdit inputNumberOfVehicles = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberOfVehicles == null) {
        break missingId;
      }

      id = R.id.ll_success_page;
      LinearLayout llSuccessPage = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessPage == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_submit_exp_price;
      TextView tvSubmitExpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitExpPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityAskPriceQuoteBinding((ConstraintLayout) rootView, appToolbar,
          inputCheckModel, inputClickTime, inputMoney, inputNumberOfVehicles, llSuccessPage, tvKnow,
          tvSubmitExpPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
