/*
 * Exposes the sixteen required child views of the order_offer_pickup_oil_v1_include layout, whose
 * root is a LinearLayout, as typed final fields. As in the other bindings here, both inflate
 * overloads finish in bind, which looks every child up in a set order and calls the private
 * constructor only once all sixteen are found. A missing view stops bind at that step with a
 * NullPointerException naming it, so no partly filled instance is created. Fields are assigned
 * once and never reassigned.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderOfferPickupOilV1IncludeBinding implements ViewBinding {
  /**
   * getRoot returns this same view, typed as LinearLayout because bind casts the root it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by its own id; bind does not check which RadioGroup, if any, holds this button or
   * cbOilRatio, only that each exists under the root.
   */
  @NonNull
  public final RadioButton cbOilMoney;

  @NonNull
  public final RadioButton cbOilRatio;

  /**
   * Under the same cb_user id name this layout has a CheckBox, while the v2 include binding types
   * its cb_user as an ImageView; each binding only searches its own root, so the two never
   * collide.
   */
  @NonNull
  public final CheckBox cbUser;

  @NonNull
  public final EditText etOilMoney;

  @NonNull
  public final LinearLayout llNoneOil;

  @NonNull
  public final LinearLayout llOilView;

  @NonNull
  public final RadioGroup radioGroupRatioInput;

  @NonNull
  public final LinearLayout rlOilQuota;

  @NonNull
  public final LinearLayout rlOilRatio;

  @NonNull
  public final TextView tvEtOilMoneyTitle;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvOilConfiguration;

  @NonNull
  public final TextView tvOilRatio;

  @NonNull
  public final TextView tvOilRatioTitle;

  @NonNull
  public final TextView tvOilTip;

  @NonNull
  public final LinearLayout viewOilInfo;

  private OrderOfferPickupOilV1IncludeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbOilMoney, @NonNull RadioButton cbOilRatio, @NonNull CheckBox cbUser,
      @NonNull EditText etOilMoney, @NonNull LinearLayout llNoneOil,
      @NonNull LinearLayout llOilView, @NonNull RadioGroup radioGroupRatioInput,
      @NonNull LinearLayout rlOilQuota, @NonNull LinearLayout rlOilRatio,
      @NonNull TextView tvEtOilMoneyTitle, @NonNull TextView tvLable,
      @NonNull TextView tvOilConfiguration, @NonNull TextView tvOilRatio,
      @NonNull TextView tvOilRatioTitle, @NonNull TextView tvOilTip,
      @NonNull LinearLayout viewOilInfo) {
    this.rootView = rootView;
    this.cbOilMoney = cbOilMoney;
    this.cbOilRatio = cbOilRatio;
    this.cbUser = cbUser;
    this.etOilMoney = etOilMoney;
    this.llNoneOil = llNoneOil;
    this.llOilView = llOilView;
    this.radioGroupRatioInput = radioGroupRatioInput;
    this.rlOilQuota = rlOilQuota;
    this.rlOilRatio = rlOilRatio;
    this.tvEtOilMoneyTitle = tvEtOilMoneyTitle;
    this.tvLable = tvLable;
    this.tvOilConfiguration = tvOilConfiguration;
    this.tvOilRatio = tvOilRatio;
    this.tvOilRatioTitle = tvOilRatioTitle;
    this.tvOilTip = tvOilTip;
    this.viewOilInfo = viewOilInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOfferPickupOilV1IncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOfferPickupOilV1IncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the explicit addView below decides attachment;
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.order_offer_pickup_oil_v1_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOfferPickupOilV1IncludeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code, with id
    // still naming the view that was not found; with sixteen lookups, the order here decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.cb_oil_money;
      RadioButton cbOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbOilMoney == null) {
        break missingId;
      }

      id = R.id.cb_oil_ratio;
      RadioButton cbOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (cbOilRatio == null) {
        break missingId;
      }

      id = R.id.cb_user;
      CheckBox cbUser = ViewBindings.findChildViewById(rootView, id);
      if (cbUser == null) {
        break missingId;
      }

      id = R.id.et_oil_money;
      EditText etOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (etOilMoney == null) {
        break missingId;
      }

      id = R.id.ll_none_oil;
      LinearLayout llNoneOil = ViewBindings.findChildViewById(rootView, id);
      if (llNoneOil == null) {
        break missingId;
      }

      id = R.id.ll_oil_view;
      LinearLayout llOilView = ViewBindings.findChildViewById(rootView, id);
      if (llOilView == null) {
        break missingId;
      }

      id = R.id.radio_group_ratio_input;
      RadioGroup radioGroupRatioInput = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRatioInput == null) {
        break missingId;
      }

      id = R.id.rl_oil_quota;
      LinearLayout rlOilQuota = ViewBindings.findChildViewById(rootView, id);
      if (rlOilQuota == null) {
        break missingId;
      }

      id = R.id.rl_oil_ratio;
      LinearLayout rlOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (rlOilRatio == null) {
        break missingId;
      }

      id = R.id.tv_et_oil_money_title;
      TextView tvEtOilMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEtOilMoneyTitle == null) {
        break missingId;
      }

      // tv_lable is also looked up by the input view and v2 include bindings; here the search is
      // confined to this root, so a same-named view in another layout cannot satisfy it.
      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_oil_configuration;
      TextView tvOilConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvOilConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio;
      TextView tvOilRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatio == null) {
        break missingId;
      }

      id = R.id.tv_oil_ratio_title;
      TextView tvOilRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOilRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_oil_tip;
      TextView tvOilTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOilTip == null) {
        break missingId;
      }

      id = R.id.view_oil_info;
      LinearLayout viewOilInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOilInfo == null) {
        break missingId;
      }

      // Many parameters share a type, such as the five LinearLayout children and the six
      // TextViews, so swapping two arguments here would still compile but put a view in the wrong
      // field; the order must match the constructor's. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderOfferPickupOilV1IncludeBinding((LinearLayout) rootView, cbOilMoney, cbOilRatio,
          cbUser, etOilMoney, llNoneOil, llOilView, radioGroupRatioInput, rlOilQuota, rlOilRatio,
          tvEtOilMoneyTitle, tvLable, tvOilConfiguration, tvOilRatio, tvOilRatioTitle, tvOilTip,
          viewOilInfo);
    }
    // Runs only after a break; getResourceName resolves the saved id through the root's Resources
    // so the message shows a readable name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
