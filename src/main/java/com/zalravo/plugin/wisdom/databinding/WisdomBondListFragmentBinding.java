/*
 * Binds the wisdom_bond_list_fragment layout: a LinearLayout root with ten typed descendants,
 * namely two ConstraintLayouts, two ImageViews, four TextViews, a WisdomSelectDateLayout and a
 * SwipeRefreshMoreLayout. Both inflate overloads end in bind. bind looks up the ten ids in order
 * and throws a NullPointerException with the resource name of the first one it cannot find, so
 * only a complete set reaches the private constructor. The binding keeps no other state, so every
 * access to these views goes through the instance bind returned.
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

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;

public final class WisdomBondListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * WisdomSelectDateLayout is a project view class. The layout must declare select_date with it,
   * or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final WisdomSelectDateLayout selectDate;

  /**
   * Resolved from the swipe_refresh_more_layout_bond id and typed as the SwipeRefreshMoreLayout
   * widget from the comm package.
   */
  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayoutBond;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private WisdomBondListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayoutBond, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayoutBond = swipeRefreshMoreLayoutBond;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout_ attributes are not applied. The
   * three-argument form lets the inflater derive layout params from a given parent instead.
   */
  @NonNull
  public static WisdomBondListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBondListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_bond_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBondListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cl1, cl2, iv1, iv2, select_date, swipe_refresh_more_layout_bond, then
    // tv1 to tv4. The block is left on the first null, so later views are never searched.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.select_date;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout_bond;
      SwipeRefreshMoreLayout swipeRefreshMoreLayoutBond = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayoutBond == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The cast requires rootView to
      // be a LinearLayout.
      return new WisdomBondListFragmentBinding((LinearLayout) rootView, cl1, cl2, iv1, iv2,
          selectDate, swipeRefreshMoreLayoutBond, tv1, tv2, tv3, tv4);
    }
    // Example: a layout that has everything up to iv2 but no select_date leaves id at
    // R.id.select_date. The message then ends with that name, prefixed by its package and the id
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
