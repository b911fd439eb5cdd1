/*
 * Binds the one_key_refueling_view_item_v3 layout, inflated directly into a required parent, to
 * fourteen child views: two ConstraintLayouts, two ImageViews, one EditText and nine TextViews.
 * inflate attaches the children to the parent and binds that parent, so the parent serves as the
 * root. bind looks up the children one by one in a fixed order and stops at the first missing one,
 * throwing with its id. The holder is built only after every lookup has succeeded, so a holder
 * never has a null field.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OneKeyRefuelingViewItemV3Binding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind; it is not cast, so its type
   * is not checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout couponView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  /**
   * Unlike the other tv fields, this one is looked up as an EditText, so the view with this id
   * must be editable or support EditText methods.
   */
  @NonNull
  public final EditText tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The parameter order differs from the numeric one: tv10 comes right after tv1, matching the
   * lookup order in bind.
   */
  private OneKeyRefuelingViewItemV3Binding(@NonNull View rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull ConstraintLayout couponView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDiscount, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull EditText tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.couponView = couponView;
    this.ivArrow = ivArrow;
    this.ivDiscount = ivDiscount;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyRefuelingViewItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since the children have no other
    // container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the layout's children to parent, and bind then searches parent, so all
    // fourteen ids must sit below it.
    inflater.inflate(R.layout.one_key_refueling_view_item_v3, parent);
    return bind(parent);
  }

  @NonNull
  public static OneKeyRefuelingViewItemV3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order clDiscount, couponView, iv_arrow, ivDiscount, tv1, tv10, tv2,
    // and then tv3 to tv9. For example, if both tv2 and tv5 are missing, the break at tv2 leaves
    // id set to tv2's id and tv5 is never searched.
    missingId: {
      id = R.id.clDiscount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.couponView;
      ConstraintLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      // The search result is assigned to an EditText, so a view with this id that is not an
      // EditText fails with a ClassCastException.
      id = R.id.tv2;
      EditText tv2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups are non-null; the arguments follow the
      // constructor's order, with tv10 placed before tv2.
      return new OneKeyRefuelingViewItemV3Binding(rootView, clDiscount, couponView, ivArrow,
          ivDiscount, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
