/*
 * Binds five child views of a ConstraintLayout-rooted layout to public final fields: an
 * AutoFlowLayout, an ImageView and three TextViews. The inflate overloads build the tree and call
 * bind. bind looks up the IDs from flexboxLayout_server through tvName and builds the holder only
 * when all are found. Fields are assigned once and never changed, so a holder can stay paired with
 * its view.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;
import com.zalravo.plugin.driver.R;

public final class DriverCarholderStationAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFlowLayout flexboxLayoutServer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvName;

  private DriverCarholderStationAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFlowLayout flexboxLayoutServer, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvGoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flexboxLayoutServer = flexboxLayoutServer;
    this.ivIcon = ivIcon;
    this.tvAddressDetail = tvAddressDetail;
    this.tvGoto = tvGoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCarholderStationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCarholderStationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the view returned to bind. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.driver_carholder_station_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCarholderStationAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout missing both ivIcon and tvGoto reports only
    // ivIcon, which is searched first.
    missingId: {
      id = R.id.flexboxLayout_server;
      AutoFlowLayout flexboxLayoutServer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutServer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast requires a ConstraintLayout.
      return new DriverCarholderStationAdapterBinding((ConstraintLayout) rootView,
          flexboxLayoutServer, ivIcon, tvAddressDetail, tvGoto, tvName);
    }
    // getResourceName gives the ID's full name, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
