/*
 * Binds the driver_oils_list_adapter layout, whose root must be a LinearLayout containing three
 * TextViews named button1 to button3, an ImageView and three more TextViews. It is built either by
 * inflate, which creates the tree and passes its root to bind, or by calling bind directly on a
 * view that already holds the layout. bind resolves all seven ids in declared order and constructs
 * the binding only when each is found, so every public field is non-null. The first missing id
 * stops the search and is reported by name in the thrown exception.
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

public final class DriverOilsListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBondMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private DriverOilsListAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull ImageView ivIcon,
      @NonNull TextView tvBondMoney, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.ivIcon = ivIcon;
    this.tvBondMoney = tvBondMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent; callers that need the
    // params of a particular container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params yet returns the
    // layout root itself, which bind expects; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.driver_oils_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilsListAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches the fields, button1 first and tv_name last; if both button2 and
    // tv_money are missing, the exception names button2 only.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBondMoney;
      TextView tvBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBondMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DriverOilsListAdapterBinding((LinearLayout) rootView, button1, button2, button3,
          ivIcon, tvBondMoney, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
