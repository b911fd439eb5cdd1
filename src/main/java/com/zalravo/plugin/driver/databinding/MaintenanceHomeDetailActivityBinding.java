/*
 * Holds typed references to the views of the maintenance_home_detail_activity layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * twenty descendant views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first lookup that finds nothing ends bind with a NullPointerException naming
 * that id. The root is cast to LinearLayout only after all twenty lookups succeed, so a returned
 * binding has no null field.
 */
package com.zalravo.plugin.driver.databinding;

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

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class MaintenanceHomeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivContactHim;

  @NonNull
  public final ImageView ivGoHere;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivMaintenanceDetailTop;

  /**
   * Bound to the id tv1, while tv11 below is bound to tv_1, so the field names do not follow the
   * ids one to one.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as ConstraintLayout, so bind's assignment checks that class; a view of another type
   * under use_coupon throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout useCoupon;

  /**
   * view1 to view3 are typed as plain View, so any view class under their ids passes; only absence
   * makes bind fail.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so every instance comes from bind after all twenty null checks; the constructor
   * itself checks nothing.
   */
  private MaintenanceHomeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivContactHim, @NonNull ImageView ivGoHere,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivMaintenanceDetailTop, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tvAddress, @NonNull TextView tvCount, @NonNull TextView tvDescription,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull ConstraintLayout useCoupon, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivContactHim = ivContactHim;
    this.ivGoHere = ivGoHere;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivMaintenanceDetailTop = ivMaintenanceDetailTop;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.useCoupon = useCoupon;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the LinearLayout bind received, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceHomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params, so the root's layout_ attributes are
    // ignored until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceHomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately so that bind gets the
    // layout's root, which the inflater would not return with attachToRoot true.
    View root = inflater.inflate(R.layout.maintenance_home_detail_activity, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; a tree from another layout fails at the first id it lacks,
   * which is appToolber if it has none of them.
   */
  @NonNull
  public static MaintenanceHomeDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_contact_him;
      ImageView ivContactHim = ViewBindings.findChildViewById(rootView, id);
      if (ivContactHim == null) {
        break missingId;
      }

      id = R.id.iv_go_here;
      ImageView ivGoHere = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHere == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_maintenance_detail_top;
      ImageView ivMaintenanceDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenanceDetailTop == null) {
        break missingId;
      }

      // tv1 and tv11 come from two different ids, tv1 and tv_1, checked in that order; if both are
      // missing, the message names tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.use_coupon;
      ConstraintLayout useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds is the root cast below.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // twenty children were found.
      return new MaintenanceHomeDetailActivityBinding((LinearLayout) rootView, appToolber,
          ivContactHim, ivGoHere, ivIcon1, ivIcon2, ivMaintenanceDetailTop, tv1, tv11, tvAddress,
          tvCount, tvDescription, tvDetailAddress, tvDistance, tvName, tvUserName, tvUserPhone,
          useCoupon, view1, view2, view3);
    }
    // id still holds the failed lookup's id, e.g. tv_user_phone when that is the first one absent,
    // and getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
