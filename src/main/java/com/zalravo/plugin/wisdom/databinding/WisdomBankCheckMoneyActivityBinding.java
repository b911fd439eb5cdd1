/*
 * Binds the wisdom_bank_check_money_activity layout: an EditTextCloseView for the amount inside a
 * LinearLayout, a unit label, description and warning texts, a confirm text, a close image and a
 * divider. The inflate overloads create the tree and call bind, which looks up eight child ids in
 * a fixed order and uses the root itself for rlBankItemBg. The object is created only when every
 * lookup succeeds; otherwise bind throws, naming the first id not found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomBankCheckMoneyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCloseView etcMoney;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final LinearLayout llEt;

  /**
   * Same reference as rootView; bind aliases the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarning;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider1;

  /**
   * Reached only through bind, after every child has been found.
   */
  private WisdomBankCheckMoneyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCloseView etcMoney, @NonNull ImageView ivClosed, @NonNull LinearLayout llEt,
      @NonNull ConstraintLayout rlBankItemBg, @NonNull TextView tvDescription,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvSure, @NonNull TextView tvWarning,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.etcMoney = etcMoney;
    this.ivClosed = ivClosed;
    this.llEt = llEt;
    this.rlBankItemBg = rlBankItemBg;
    this.tvDescription = tvDescription;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSure = tvSure;
    this.tvWarning = tvWarning;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind must receive; a
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.wisdom_bank_check_money_activity, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind, so the binding already refers to attached views
      // when returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order follows the fields: etc_money, iv_closed, ll_et, tv_description,
      // tv_money_unit, tv_sure, tv_warning, view_divider1; the first absent one ends the search.
      id = R.id.etc_money;
      EditTextCloseView etcMoney = ViewBindings.findChildViewById(rootView, id);
      if (etcMoney == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      // No lookup and no id update here; if tv_description is missing next, the error names
      // tv_description, not this root.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Final lookup; when only view_divider1 is absent, all earlier views were found but the
      // object is still not built.
      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and inside rlBankItemBg above; a root of any other
      // type fails at the first cast.
      return new WisdomBankCheckMoneyActivityBinding((ConstraintLayout) rootView, etcMoney, ivClosed,
          llEt, rlBankItemBg, tvDescription, tvMoneyUnit, tvSure, tvWarning, viewDivider1);
    }
    // id holds the last value assigned before the break, i.e. the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
