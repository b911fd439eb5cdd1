/*
 * Wraps one inflated order-list-item layout and holds direct references to its eight named child
 * views, so callers need no findViewById calls. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up every child by id, stops at the first one that is absent
 * and throws, and otherwise builds the instance through the private constructor. getRoot returns
 * the ConstraintLayout root, and the public final fields never change, so a binding belongs to
 * exactly one inflated tree.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DriverOilOrderListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEvaluate;

  @NonNull
  public final TextView creattime;

  @NonNull
  public final ImageView oilpic;

  @NonNull
  public final TextView oilstation;

  @NonNull
  public final TextView paymoney;

  @NonNull
  public final TextView savemoney;

  @NonNull
  public final TextView tradestate;

  @NonNull
  public final View view;

  private DriverOilOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEvaluate, @NonNull TextView creattime, @NonNull ImageView oilpic,
      @NonNull TextView oilstation, @NonNull TextView paymoney, @NonNull TextView savemoney,
      @NonNull TextView tradestate, @NonNull View view) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.creattime = creattime;
    this.oilpic = oilpic;
    this.oilstation = oilstation;
    this.paymoney = paymoney;
    this.savemoney = savemoney;
    this.tradestate = tradestate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.driver_oil_order_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, and the first null jumps past the return, leaving
    // id set to the id that failed.
    missingId: {
      id = R.id.btn_evaluate;
      TextView btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.creattime;
      TextView creattime = ViewBindings.findChildViewById(rootView, id);
      if (creattime == null) {
        break missingId;
      }

      id = R.id.oilpic;
      ImageView oilpic = ViewBindings.findChildViewById(rootView, id);
      if (oilpic == null) {
        break missingId;
      }

      id = R.id.oilstation;
      TextView oilstation = ViewBindings.findChildViewById(rootView, id);
      if (oilstation == null) {
        break missingId;
      }

      id = R.id.paymoney;
      TextView paymoney = ViewBindings.findChildViewById(rootView, id);
      if (paymoney == null) {
        break missingId;
      }

      id = R.id.savemoney;
      TextView savemoney = ViewBindings.findChildViewById(rootView, id);
      if (savemoney == null) {
        break missingId;
      }

      id = R.id.tradestate;
      TextView tradestate = ViewBindings.findChildViewById(rootView, id);
      if (tradestate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DriverOilOrderListItemBinding((ConstraintLayout) rootView, btnEvaluate, creattime,
          oilpic, oilstation, paymoney, savemoney, tradestate, view);
    }
    // Example: if btn_evaluate and creattime resolve but oilpic does not, id is R.id.oilpic and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
