/*
 * Binds the views of the order_change_carrier_change_tms_activity layout to typed final fields.
 * inflate builds the root and delegates to bind, which may also be called on an existing root.
 * bind resolves every child by ID in declaration order and passes them to the private constructor.
 * Each field is required, so any missing child aborts binding with an exception naming the first
 * absent ID.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.fragment.OrderPickOfferOilView;

public final class OrderChangeCarrierChangeTmsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView changemine;

  @NonNull
  public final TextView changother;

  @NonNull
  public final InputViewClick chooseCar;

  @NonNull
  public final InputViewClick chooseCarrier;

  /**
   * Unlike the field of the same name in OrderChangeCarrierChangeActivityBinding, this one is
   * required, and bind breaks out when it is absent.
   */
  @NonNull
  public final LinearLayout lyNoChooseCarrier;

  @NonNull
  public final OrderPickOfferOilView orderPickOfferOilView;

  @NonNull
  public final TextView tvBossSelectDriver;

  @NonNull
  public final TextView tvOverLoad;

  @NonNull
  public final LinearLayout viewHelp;

  @NonNull
  public final LinearLayout viewHint;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private OrderChangeCarrierChangeTmsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber,
      @NonNull TextView btnCommit, @NonNull TextView changemine, @NonNull TextView changother,
      @NonNull InputViewClick chooseCar, @NonNull InputViewClick chooseCarrier,
      @NonNull LinearLayout lyNoChooseCarrier, @NonNull OrderPickOfferOilView orderPickOfferOilView,
      @NonNull TextView tvBossSelectDriver, @NonNull TextView tvOverLoad,
      @NonNull LinearLayout viewHelp, @NonNull LinearLayout viewHint) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.changemine = changemine;
    this.changother = changother;
    this.chooseCar = chooseCar;
    this.chooseCarrier = chooseCarrier;
    this.lyNoChooseCarrier = lyNoChooseCarrier;
    this.orderPickOfferOilView = orderPickOfferOilView;
    this.tvBossSelectDriver = tvBossSelectDriver;
    this.tvOverLoad = tvOverLoad;
    this.viewHelp = viewHelp;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierChangeTmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierChangeTmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.order_change_carrier_change_tms_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierChangeTmsActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names the view that failed.
    int id;
    missingId: {
      id = R.id.agreementView;
      // agreementView is checked first, so when several views are missing the message names this
      // one.
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.changemine;
      TextView changemine = ViewBindings.findChildViewById(rootView, id);
      if (changemine == null) {
        break missingId;
      }

      id = R.id.changother;
      TextView changother = ViewBindings.findChildViewById(rootView, id);
      if (changother == null) {
        break missingId;
      }

      id = R.id.choose_car;
      InputViewClick chooseCar = ViewBindings.findChildViewById(rootView, id);
      if (chooseCar == null) {
        break missingId;
      }

      id = R.id.choose_carrier;
      InputViewClick chooseCarrier = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarrier == null) {
        break missingId;
      }

      // Required here: if the lookup returns null, binding stops with this ID reported.
      id = R.id.ly_noChoose_carrier;
      LinearLayout lyNoChooseCarrier = ViewBindings.findChildViewById(rootView, id);
      if (lyNoChooseCarrier == null) {
        break missingId;
      }

      id = R.id.orderPickOfferOilView;
      OrderPickOfferOilView orderPickOfferOilView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickOfferOilView == null) {
        break missingId;
      }

      id = R.id.tv_boss_select_driver;
      TextView tvBossSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvBossSelectDriver == null) {
        break missingId;
      }

      id = R.id.tv_over_load;
      TextView tvOverLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverLoad == null) {
        break missingId;
      }

      id = R.id.view_help;
      LinearLayout viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_hint;
      LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; arguments follow the constructor's
      // parameter order.
      return new OrderChangeCarrierChangeTmsActivityBinding((LinearLayout) rootView, agreementView,
          appToolber, btnCommit, changemine, changother, chooseCar, chooseCarrier,
          lyNoChooseCarrier, orderPickOfferOilView, tvBossSelectDriver, tvOverLoad, viewHelp,
          viewHint);
    }
    // Resolves the failing integer ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
