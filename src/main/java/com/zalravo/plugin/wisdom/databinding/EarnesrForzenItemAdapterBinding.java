/*
 * Binds the earnesr_forzen_item_adapter layout to ten TextView fields under a LinearLayout root.
 * The two inflate overloads create the tree without attaching it, add it to the given parent only
 * when asked, and hand the root to bind. bind searches for the ten ids one after another in
 * declaration order. It either constructs the binding with all of them or throws a
 * NullPointerException whose message carries the resource name of the first id it could not find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

/**
 * Instances exist only through bind, so a binding in hand means every public field refers to a
 * view found under getRoot().
 */
public final class EarnesrForzenItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarKey;

  @NonNull
  public final TextView tvEarnestNo;

  @NonNull
  public final TextView tvMonty;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeSerialNumber;

  private EarnesrForzenItemAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCar,
      @NonNull TextView tvCarKey, @NonNull TextView tvEarnestNo, @NonNull TextView tvMonty,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdTitle, @NonNull TextView tvPerson,
      @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTradeSerialNumber) {
    this.rootView = rootView;
    this.tvCar = tvCar;
    this.tvCarKey = tvCarKey;
    this.tvEarnestNo = tvEarnestNo;
    this.tvMonty = tvMonty;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTradeSerialNumber = tvTradeSerialNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnesrForzenItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnesrForzenItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earnesr_forzen_item_adapter, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on the
    // parameter as given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnesrForzenItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so when the block breaks it identifies exactly the
    // view that was missing; a layout lacking only tv_tradeSerial_number fails after nine
    // successful searches and reports that tenth id.
    missingId: {
      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_key;
      TextView tvCarKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCarKey == null) {
        break missingId;
      }

      id = R.id.tv_earnest_no;
      TextView tvEarnestNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnestNo == null) {
        break missingId;
      }

      id = R.id.tv_monty;
      TextView tvMonty = ViewBindings.findChildViewById(rootView, id);
      if (tvMonty == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tradeSerial_number;
      TextView tvTradeSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSerialNumber == null) {
        break missingId;
      }

      return new EarnesrForzenItemAdapterBinding((LinearLayout) rootView, tvCar, tvCarKey,
          tvEarnestNo, tvMonty, tvOrderId, tvOrderIdTitle, tvPerson, tvStatus, tvTime,
          tvTradeSerialNumber);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows the resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
