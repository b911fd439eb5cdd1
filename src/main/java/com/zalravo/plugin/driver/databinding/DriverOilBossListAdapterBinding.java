/*
 * Wraps the driver_oil_boss_list_adapter layout, whose LinearLayout root holds four required
 * TextViews, in one object. Inflating goes through bind, which finds tv_child, tv_id, tv_money and
 * tv_size in that order and only then calls the private constructor. If any of them is absent,
 * bind throws a NullPointerException that names that id, so a returned binding always has all four
 * views set.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

/**
 * @noinspection ALL
 */
public final class DriverOilBossListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSize;

  /**
   * The four TextView parameters share one type, so swapping two arguments would still compile but
   * would store the wrong views in the fields.
   */
  private DriverOilBossListAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChild,
      @NonNull TextView tvId, @NonNull TextView tvMoney, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvChild = tvChild;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilBossListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilBossListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is only used for layout params during inflation. Attaching happens
    // through addView below, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.driver_oil_boss_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilBossListAdapterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first absent view, and later ones are never tried. For example, if
    // tv_money is missing, id holds R.id.tv_money and tv_size is never searched for.
    missingId: {
      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DriverOilBossListAdapterBinding((LinearLayout) rootView, tvChild, tvId, tvMoney,
          tvSize);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // expands it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
