package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.plugin.driver.R;

/**
 * Binding for driver_oil_energy_account_activity: holds the views its screen reads.
 */
public final class DriverOilEnergyAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalHelp;

  @NonNull
  public final ImageView ivSpecialHelp;

  @NonNull
  public final LinearLayout lyNormalAccount;

  @NonNull
  public final LinearLayout lySpecialAccount;

  @NonNull
  public final RecyclerView rvNormalList;

  @NonNull
  public final RecyclerView rvSpecialList;

  private DriverOilEnergyAccountActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNormalHelp, @NonNull ImageView ivSpecialHelp, @NonNull LinearLayout lyNormalAccount, @NonNull LinearLayout lySpecialAccount, @NonNull RecyclerView rvNormalList, @NonNull RecyclerView rvSpecialList) {
    this.rootView = rootView;
    this.ivNormalHelp = ivNormalHelp;
    this.ivSpecialHelp = ivSpecialHelp;
    this.lyNormalAccount = lyNormalAccount;
    this.lySpecialAccount = lySpecialAccount;
    this.rvNormalList = rvNormalList;
    this.rvSpecialList = rvSpecialList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilEnergyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilEnergyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because attaching here would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.driver_oil_energy_account_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilEnergyAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still naming that view. Reaching the end
    // means every view was found.
    missingId: {
      id = R.id.iv_normal_help;
      ImageView ivNormalHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalHelp == null) {
        break missingId;
      }

      id = R.id.iv_special_help;
      ImageView ivSpecialHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialHelp == null) {
        break missingId;
      }

      id = R.id.ly_normal_account;
      LinearLayout lyNormalAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyNormalAccount == null) {
        break missingId;
      }

      id = R.id.ly_special_account;
      LinearLayout lySpecialAccount = ViewBindings.findChildViewById(rootView, id);
      if (lySpecialAccount == null) {
        break missingId;
      }

      id = R.id.rv_normal_list;
      RecyclerView rvNormalList = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalList == null) {
        break missingId;
      }

      id = R.id.rv_special_list;
      RecyclerView rvSpecialList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DriverOilEnergyAccountActivityBinding((LinearLayout) rootView, ivNormalHelp, ivSpecialHelp, lyNormalAccount, lySpecialAccount, rvNormalList, rvSpecialList);
    }
    // The resource name, in the form package:id/name, identifies the first missing view in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
