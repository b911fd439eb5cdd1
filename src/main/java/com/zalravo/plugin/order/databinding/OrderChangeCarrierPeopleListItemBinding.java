/*
 * Binds the order_change_carrier_people_list_item layout: a ConstraintLayout root with a
 * Guideline, an ImageView and two TextViews. inflate builds the tree and hands it to bind. bind
 * resolves the four ids in a fixed order and builds the binding only if none is absent. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderChangeCarrierPeopleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private OrderChangeCarrierPeopleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull ImageView ivVip, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivVip = ivVip;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops layout_* attributes on the item's root; passing the
   * intended container to the three-argument overload keeps them.
   */
  @NonNull
  public static OrderChangeCarrierPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierPeopleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding the view by hand afterwards keeps root pointing at
    // the item rather than the parent, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_change_carrier_people_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierPeopleListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With guide and iv_vip present but tv_mobile absent, the third check breaks out with id equal
    // to R.id.tv_mobile, so that id is reported even if tv_name is missing too.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException at this cast.
      return new OrderChangeCarrierPeopleListItemBinding((ConstraintLayout) rootView, guide, ivVip,
          tvMobile, tvName);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
