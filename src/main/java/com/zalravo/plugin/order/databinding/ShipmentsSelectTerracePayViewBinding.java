/*
 * Gives typed access to the twenty-one views of the shipments_select_terrace_pay_view layout:
 * three ConstraintLayouts, four ImageViews, three RadioButtons, one RadioGroup and ten TextViews.
 * inflate adds the layout's views straight into a caller-supplied parent and then binds that
 * parent, so the parent serves as the root. bind finds each view by id in a fixed order. It either
 * builds a binding whose fields are all non-null or throws with the resource name of the first id
 * it could not find. Callers read the public fields directly after that.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class ShipmentsSelectTerracePayViewBinding implements ViewBinding {
  /**
   * This is the view given to bind. After inflate it is the caller's parent, so getRoot hands back
   * that parent rather than a view made for this binding, and its type is plain View because no
   * cast is done.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAdvanceMoney;

  @NonNull
  public final ConstraintLayout clAdvanceMoneyOil;

  @NonNull
  public final ConstraintLayout clAdvanceOil;

  @NonNull
  public final ImageView ivAdvanceMoneyOilSelect;

  @NonNull
  public final ImageView ivAdvanceMoneySelect;

  @NonNull
  public final ImageView ivAdvanceOil;

  @NonNull
  public final ImageView ivAdvanceOilSelect;

  @NonNull
  public final RadioButton rbAdvanceMoney;

  @NonNull
  public final RadioButton rbAdvanceMoneyOil;

  @NonNull
  public final RadioButton rbAdvanceOil;

  /**
   * bind only checks that a view with the rg_advance id exists under the root. It does not check
   * that the three radio buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgAdvance;

  @NonNull
  public final TextView tvAdvanceMoneyCon;

  @NonNull
  public final TextView tvAdvanceMoneyHd;

  @NonNull
  public final TextView tvAdvanceMoneyIcon;

  @NonNull
  public final TextView tvAdvanceMoneyOil;

  @NonNull
  public final TextView tvAdvanceMoneyOilCon;

  @NonNull
  public final TextView tvAdvanceMoneyOilHd;

  @NonNull
  public final TextView tvAdvanceMoneyOilTitle;

  @NonNull
  public final TextView tvAdvanceMoneyTitle;

  @NonNull
  public final TextView tvAdvanceOilCon;

  @NonNull
  public final TextView tvAdvanceOilTitle;

  /**
   * The constructor is private, so every instance goes through bind, which has already rejected
   * null for each of these twenty-one views.
   */
  private ShipmentsSelectTerracePayViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAdvanceMoney, @NonNull ConstraintLayout clAdvanceMoneyOil,
      @NonNull ConstraintLayout clAdvanceOil, @NonNull ImageView ivAdvanceMoneyOilSelect,
      @NonNull ImageView ivAdvanceMoneySelect, @NonNull ImageView ivAdvanceOil,
      @NonNull ImageView ivAdvanceOilSelect, @NonNull RadioButton rbAdvanceMoney,
      @NonNull RadioButton rbAdvanceMoneyOil, @NonNull RadioButton rbAdvanceOil,
      @NonNull RadioGroup rgAdvance, @NonNull TextView tvAdvanceMoneyCon,
      @NonNull TextView tvAdvanceMoneyHd, @NonNull TextView tvAdvanceMoneyIcon,
      @NonNull TextView tvAdvanceMoneyOil, @NonNull TextView tvAdvanceMoneyOilCon,
      @NonNull TextView tvAdvanceMoneyOilHd, @NonNull TextView tvAdvanceMoneyOilTitle,
      @NonNull TextView tvAdvanceMoneyTitle, @NonNull TextView tvAdvanceOilCon,
      @NonNull TextView tvAdvanceOilTitle) {
    this.rootView = rootView;
    this.clAdvanceMoney = clAdvanceMoney;
    this.clAdvanceMoneyOil = clAdvanceMoneyOil;
    this.clAdvanceOil = clAdvanceOil;
    this.ivAdvanceMoneyOilSelect = ivAdvanceMoneyOilSelect;
    this.ivAdvanceMoneySelect = ivAdvanceMoneySelect;
    this.ivAdvanceOil = ivAdvanceOil;
    this.ivAdvanceOilSelect = ivAdvanceOilSelect;
    this.rbAdvanceMoney = rbAdvanceMoney;
    this.rbAdvanceMoneyOil = rbAdvanceMoneyOil;
    this.rbAdvanceOil = rbAdvanceOil;
    this.rgAdvance = rgAdvance;
    this.tvAdvanceMoneyCon = tvAdvanceMoneyCon;
    this.tvAdvanceMoneyHd = tvAdvanceMoneyHd;
    this.tvAdvanceMoneyIcon = tvAdvanceMoneyIcon;
    this.tvAdvanceMoneyOil = tvAdvanceMoneyOil;
    this.tvAdvanceMoneyOilCon = tvAdvanceMoneyOilCon;
    this.tvAdvanceMoneyOilHd = tvAdvanceMoneyOilHd;
    this.tvAdvanceMoneyOilTitle = tvAdvanceMoneyOilTitle;
    this.tvAdvanceMoneyTitle = tvAdvanceMoneyTitle;
    this.tvAdvanceOilCon = tvAdvanceOilCon;
    this.tvAdvanceOilTitle = tvAdvanceOilTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are attached directly to it, with no separate
   * root of their own. bind then searches parent's children, so parent must not already hold other
   * views with the same ids.
   */
  @NonNull
  public static ShipmentsSelectTerracePayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail at once with the message parent, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. The view it returns is ignored
    // because bind starts from parent.
    inflater.inflate(R.layout.shipments_select_terrace_pay_view, parent);
    return bind(parent);
  }

  /**
   * Views are resolved in the order written below, so when several ids are absent, only the first
   * one in this order is reported.
   */
  @NonNull
  public static ShipmentsSelectTerracePayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup so that, after any break, it names the view that was not
      // found.
      id = R.id.cl_advance_money;
      // findChildViewById is generic, so assigning its result to a ConstraintLayout variable casts
      // it. A view with this id but of another type throws ClassCastException here instead of
      // taking the missing-id path.
      ConstraintLayout clAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.cl_advance_money_oil;
      ConstraintLayout clAdvanceMoneyOil = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanceMoneyOil == null) {
        break missingId;
      }

      id = R.id.cl_advance_oil;
      ConstraintLayout clAdvanceOil = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanceOil == null) {
        break missingId;
      }

      id = R.id.iv_advance_money_oil_select;
      ImageView ivAdvanceMoneyOilSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceMoneyOilSelect == null) {
        break missingId;
      }

      id = R.id.iv_advance_money_select;
      ImageView ivAdvanceMoneySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceMoneySelect == null) {
        break missingId;
      }

      id = R.id.iv_advance_oil;
      ImageView ivAdvanceOil = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceOil == null) {
        break missingId;
      }

      id = R.id.iv_advance_oil_select;
      ImageView ivAdvanceOilSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceOilSelect == null) {
        break missingId;
      }

      id = R.id.rb_advance_money;
      RadioButton rbAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.rb_advance_money_oil;
      RadioButton rbAdvanceMoneyOil = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanceMoneyOil == null) {
        break missingId;
      }

      id = R.id.rb_advance_oil;
      RadioButton rbAdvanceOil = ViewBindings.findChildViewById(rootView, id);
      if (rbAdvanceOil == null) {
        break missingId;
      }

      id = R.id.rg_advance;
      RadioGroup rgAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rgAdvance == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_con;
      TextView tvAdvanceMoneyCon = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyCon == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_hd;
      TextView tvAdvanceMoneyHd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyHd == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_icon;
      TextView tvAdvanceMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyIcon == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_oil;
      TextView tvAdvanceMoneyOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyOil == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_oil_con;
      TextView tvAdvanceMoneyOilCon = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyOilCon == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_oil_hd;
      TextView tvAdvanceMoneyOilHd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyOilHd == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_oil_title;
      TextView tvAdvanceMoneyOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyOilTitle == null) {
        break missingId;
      }

      id = R.id.tv_advance_money_title;
      TextView tvAdvanceMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_advance_oil_con;
      TextView tvAdvanceOilCon = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceOilCon == null) {
        break missingId;
      }

      id = R.id.tv_advance_oil_title;
      TextView tvAdvanceOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceOilTitle == null) {
        break missingId;
      }

      // This point is reached only after all twenty-one lookups succeed, which is what lets every
      // public field carry the NonNull promise.
      return new ShipmentsSelectTerracePayViewBinding(rootView, clAdvanceMoney, clAdvanceMoneyOil,
          clAdvanceOil, ivAdvanceMoneyOilSelect, ivAdvanceMoneySelect, ivAdvanceOil,
          ivAdvanceOilSelect, rbAdvanceMoney, rbAdvanceMoneyOil, rbAdvanceOil, rgAdvance,
          tvAdvanceMoneyCon, tvAdvanceMoneyHd, tvAdvanceMoneyIcon, tvAdvanceMoneyOil,
          tvAdvanceMoneyOilCon, tvAdvanceMoneyOilHd, tvAdvanceMoneyOilTitle, tvAdvanceMoneyTitle,
          tvAdvanceOilCon, tvAdvanceOilTitle);
    }
    // Example: if the three ConstraintLayouts and the first three ImageViews are found but
    // iv_advance_oil_select is not, id holds that id and the message ends with a
    // package:id/iv_advance_oil_select style name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
