/*
 * Gives typed access to the views of the maintenance_home_fragment_item layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and either returns a binding holding them all or throws on the first one it
 * cannot find. The root must be a LinearLayout, and it is exposed through getRoot and also as
 * swipeRefreshMoreLayout. Every reference is final and is set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class MaintenanceHomeFragmentItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind passes this same object as
   * swipeRefreshMoreLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactHim;

  @NonNull
  public final ImageView ivGoHere;

  @NonNull
  public final LinearLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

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

  @NonNull
  public final TextView view1;

  /**
   * Private, so bind is the only way to build one, and bind has already checked every argument for
   * null.
   */
  private MaintenanceHomeFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactHim, @NonNull ImageView ivGoHere,
      @NonNull LinearLayout swipeRefreshMoreLayout, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.ivContactHim = ivContactHim;
    this.ivGoHere = ivGoHere;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceHomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // parent only supplies layout params, and attaching is done below instead.
    View root = inflater.inflate(R.layout.maintenance_home_fragment_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceHomeFragmentItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    String missingId;
    int id;
    ids: {
      id = R.id.iv_contact_him;
      // The found view is cast to its declared type on assignment, so a view with this id but a
      // different class throws ClassCastException.
      ImageView ivContactHim = ViewBindings.findChildViewById(rootView, id);
      if (ivContactHim == null) {
        break ids;
      }

      id = R.id.iv_go_here;
      ImageView ivGoHere = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHere == null) {
        break ids;
      }

      // The root itself serves as swipeRefreshMoreLayout, so no lookup is needed; a root that is
      // not a LinearLayout fails this cast with ClassCastException.
      LinearLayout swipeRefreshMoreLayout = (LinearLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break ids;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break ids;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break ids;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break ids;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break ids;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break ids;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break ids;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break ids;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break ids;
      }

      return new MaintenanceHomeFragmentItemBinding((LinearLayout) rootView, ivContactHim, ivGoHere,
          swipeRefreshMoreLayout, tv1, tvAddress, tvDescription, tvDetailAddress, tvDistance,
          tvName, tvUserName, tvUserPhone, view1);
    }
    // getResourceName returns package:type/entry, so a missing tv_name gives a message ending in
    // :id/tv_name.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
