/*
 * Holds the children of the oil_fuel_dialog layout: six RecyclerViews and two TextViews under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the eight ids in a fixed sequence and either builds the holder with all of them or throws naming
 * the first id that is absent. Nothing here sets an adapter or layout manager on any of the
 * RecyclerViews; callers must do that for each one.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class OilFuelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diesel;

  @NonNull
  public final RecyclerView gasTax;

  /**
   * The four newType fields are bound from new_type_1 through new_type_4 and share one type, so
   * they are told apart only by id.
   */
  @NonNull
  public final RecyclerView newType1;

  @NonNull
  public final RecyclerView newType2;

  @NonNull
  public final RecyclerView newType3;

  @NonNull
  public final RecyclerView newType4;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSubmit;

  private OilFuelDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView diesel,
      @NonNull RecyclerView gasTax, @NonNull RecyclerView newType1, @NonNull RecyclerView newType2,
      @NonNull RecyclerView newType3, @NonNull RecyclerView newType4, @NonNull TextView tvClose,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.diesel = diesel;
    this.gasTax = gasTax;
    this.newType1 = newType1;
    this.newType2 = newType2;
    this.newType3 = newType3;
    this.newType4 = newType4;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilFuelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilFuelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent. bind therefore always receives this layout's root, and attachment, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.oil_fuel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilFuelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run top to bottom. For example, if only gas_tax and tv_submit are
      // missing, the message names gas_tax, because its check comes second and breaks first.
      id = R.id.diesel;
      RecyclerView diesel = ViewBindings.findChildViewById(rootView, id);
      if (diesel == null) {
        break missingId;
      }

      id = R.id.gas_tax;
      RecyclerView gasTax = ViewBindings.findChildViewById(rootView, id);
      if (gasTax == null) {
        break missingId;
      }

      id = R.id.new_type_1;
      RecyclerView newType1 = ViewBindings.findChildViewById(rootView, id);
      if (newType1 == null) {
        break missingId;
      }

      id = R.id.new_type_2;
      RecyclerView newType2 = ViewBindings.findChildViewById(rootView, id);
      if (newType2 == null) {
        break missingId;
      }

      id = R.id.new_type_3;
      RecyclerView newType3 = ViewBindings.findChildViewById(rootView, id);
      if (newType3 == null) {
        break missingId;
      }

      id = R.id.new_type_4;
      RecyclerView newType4 = ViewBindings.findChildViewById(rootView, id);
      if (newType4 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments go to the constructor in parameter order. Six of them are RecyclerViews, so
      // swapping two would still compile but would bind each field to the wrong list.
      return new OilFuelDialogBinding((LinearLayout) rootView, diesel, gasTax, newType1, newType2,
          newType3, newType4, tvClose, tvSubmit);
    }
    // id still holds the value from the last assignment before the break, so getResourceName
    // reports the failing view rather than the last one declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
