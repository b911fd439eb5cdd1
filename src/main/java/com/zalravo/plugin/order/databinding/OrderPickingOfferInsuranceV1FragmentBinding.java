/*
 * Binds the insurance offer fragment layout: a ConstraintLayout root holding a checkbox, a
 * background image and six text views. inflate builds the layout and passes the root to bind,
 * which resolves each child by ID in declaration order and throws on the first one absent.
 * inputSelectPerson aliases the root rather than a child, so it and getRoot share one view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickingOfferInsuranceV1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final ConstraintLayout inputSelectPerson;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHzMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelectionTip;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvYh;

  private OrderPickingOfferInsuranceV1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checked, @NonNull ConstraintLayout inputSelectPerson,
      @NonNull ImageView ivBg, @NonNull TextView tv1, @NonNull TextView tvHzMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvSelectionTip, @NonNull TextView tvToast,
      @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.checked = checked;
    this.inputSelectPerson = inputSelectPerson;
    this.ivBg = ivBg;
    this.tv1 = tv1;
    this.tvHzMoney = tvHzMoney;
    this.tvMoney = tvMoney;
    this.tvSelectionTip = tvSelectionTip;
    this.tvToast = tvToast;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickingOfferInsuranceV1FragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickingOfferInsuranceV1FragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching gives the root the parent's layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.order_picking_offer_insurance_v1_fragment, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickingOfferInsuranceV1FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break jumps out, id names the view that
    // failed. The order is checked, then the root alias, then iv_bg through tv_yh.
    missingId: {
      id = R.id.checked;
      CheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // Placed between lookups, this cast never breaks out. If the root is not a ConstraintLayout,
      // it throws ClassCastException instead of the missing-ID exception.
      ConstraintLayout inputSelectPerson = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_hz_money;
      TextView tvHzMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHzMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_selection_tip;
      TextView tvSelectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTip == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      return new OrderPickingOfferInsuranceV1FragmentBinding((ConstraintLayout) rootView, checked,
          inputSelectPerson, ivBg, tv1, tvHzMoney, tvMoney, tvSelectionTip, tvToast, tvYh);
    }
    // For example, if every view up to tv_toast exists but tv_yh does not, id is R.id.tv_yh and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
