/*
 * Binds the product-detail screen layout: a LinearLayout root with a toolbar and a RecyclerView.
 * bind looks up the toolbar and then the list, and throws on the first one missing. viewHead is
 * not looked up; it is the root cast to LinearLayout, so viewHead and getRoot return one object.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.driver.R;

public final class DriverOilProductDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout viewHead;

  private DriverOilProductDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull RecyclerView recyclerView1,
      @NonNull LinearLayout viewHead) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView1 = recyclerView1;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.driver_oil_product_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilProductDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The toolbar is looked up before recyclerView1, so if both are absent the exception names
    // appToolbar.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // Because viewHead is the root itself, it needs no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewHead = (LinearLayout) rootView;

      return new DriverOilProductDetailActivityBinding((LinearLayout) rootView, appToolbar,
          recyclerView1, viewHead);
    }
    // id holds the id of the failed lookup; getResourceName turns it into the full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
