/*
 * Holds the eleven child views of one home_route_list_item row: start and end texts, count texts,
 * change and delete buttons, an arrow image, two LinearLayouts and a ConstraintLayout Barrier.
 * Both inflate overloads create the layout and pass the root to bind. bind resolves each child by
 * ID and throws as soon as one is missing, so an instance exists only when all eleven were found.
 * The binding keeps no state beyond these final references.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * Every field is final and set once in the private constructor. Only bind creates instances, so
 * each reference stays tied to the root it was found under.
 */
public final class HomeRouteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierCount;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNoCount;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTypeLength;

  private HomeRouteListItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierCount,
      @NonNull TextView btnChange, @NonNull TextView btnDelete, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBtn, @NonNull TextView tvCount,
      @NonNull TextView tvEnd, @NonNull TextView tvNoCount, @NonNull TextView tvStart,
      @NonNull TextView tvTypeLength) {
    this.rootView = rootView;
    this.barrierCount = barrierCount;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.ivArrow = ivArrow;
    this.llAddress = llAddress;
    this.llBtn = llBtn;
    this.tvCount = tvCount;
    this.tvEnd = tvEnd;
    this.tvNoCount = tvNoCount;
    this.tvStart = tvStart;
    this.tvTypeLength = tvTypeLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. They take
    // effect only once a container assigns params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root; the parent supplies only layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_route_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing ID in field order.
    // If btn_change is missing, nothing after it is searched and the message names btn_change even
    // if later views are also absent.
    missingId: {
      id = R.id.barrier_count;
      // findChildViewById searches the descendants of the root, not the root itself. A Barrier is
      // a View, so it is found like any other child.
      Barrier barrierCount = ViewBindings.findChildViewById(rootView, id);
      if (barrierCount == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_no_count;
      TextView tvNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCount == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_type_length;
      TextView tvTypeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLength == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HomeRouteListItemBinding((LinearLayout) rootView, barrierCount, btnChange,
          btnDelete, ivArrow, llAddress, llBtn, tvCount, tvEnd, tvNoCount, tvStart, tvTypeLength);
    }
    // getResourceName turns the int ID into a package:type/name string; for a missing tv_end the
    // message would end in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
