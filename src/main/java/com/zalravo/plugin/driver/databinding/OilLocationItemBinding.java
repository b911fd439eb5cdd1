/*
 * Binds the oil_location_item layout to typed fields: inflate builds the view tree from that
 * resource and hands its root to bind, which looks up five required child views by id and stores
 * them, with the RelativeLayout root, in final fields. Callers either inflate a fresh tree or call
 * bind on a tree they already hold, and both paths end in the private constructor. As a result,
 * every instance has all of its fields non-null.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilLocationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView tvBestAddress;

  private OilLocationItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desName,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView subName,
      @NonNull TextView tvBestAddress) {
    this.rootView = rootView;
    this.desName = desName;
    this.divider = divider;
    this.icon = icon;
    this.subName = subName;
    this.tvBestAddress = tvBestAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the add happens below instead, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.oil_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves it naming the first missing view in
    // lookup order, which the message after the block reports.
    missingId: {
      id = R.id.des_name;
      TextView desName = ViewBindings.findChildViewById(rootView, id);
      if (desName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.tv_best_address;
      TextView tvBestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBestAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new OilLocationItemBinding((RelativeLayout) rootView, desName, divider, icon, subName,
          tvBestAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
