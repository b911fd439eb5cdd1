/*
 * Binds the list of a layout whose views are inflated straight into a caller-supplied parent. That
 * parent itself becomes the holder's root, and the holder exposes only the listRoute RecyclerView.
 * Binding is done against the parent, so listRoute is found among the parent's children.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderOfferBListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView listRoute;

  private TenderOfferBListBinding(@NonNull View rootView, @NonNull RecyclerView listRoute) {
    this.rootView = rootView;
    this.listRoute = listRoute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderOfferBListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException named "parent", despite the
    // @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate attaches the layout's views directly into parent. That is why
    // bind is called on parent rather than on the returned view.
    inflater.inflate(R.layout.tender_offer_b_list, parent);
    return bind(parent);
  }

  @NonNull
  public static TenderOfferBListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRoute;
      RecyclerView listRoute = ViewBindings.findChildViewById(rootView, id);
      if (listRoute == null) {
        break missingId;
      }

      // No cast is made, so getRoot returns whatever view was bound, including the parent passed
      // to inflate.
      return new TenderOfferBListBinding(rootView, listRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
