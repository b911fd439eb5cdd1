/*
 * Binds one driver_management_item layout to final fields: a ConstraintLayout root holding an
 * ImageView and eleven TextViews. Inflate builds the tree detached and optionally adds it to a
 * parent. Bind then resolves each id in order and throws on the first one that is absent. Every
 * inflate call produces a separate view tree, so each instance refers to one item's views only;
 * showing several items takes one binding per item.
 */
package com.drasazo.zhwl_android.databinding;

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

import com.drasazo.zhwl_android.R;

/**
 * Only the static factories below create instances, so every field is non-null whenever an object
 * exists.
 */
public final class DriverManagementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView phonePlatnumber;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRelieve;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignLookBtn;

  /**
   * Private so that every argument has first passed the null checks in bind; it only stores the
   * references.
   */
  private DriverManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull TextView phonePlatnumber, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvReject, @NonNull TextView tvRelieve,
      @NonNull TextView tvReupload, @NonNull TextView tvSignBtn, @NonNull TextView tvSignLookBtn) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.phonePlatnumber = phonePlatnumber;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvRelieve = tvRelieve;
    this.tvReupload = tvReupload;
    this.tvSignBtn = tvSignBtn;
    this.tvSignLookBtn = tvSignLookBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container. Inside a list
    // container, the three-argument overload with a parent and attachToParent false lets the root
    // take params from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this item's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.driver_management_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverManagementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, from ivHead to tvSignLookBtn; a break at any step skips
      // all later ones.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.phone_platnumber;
      TextView phonePlatnumber = ViewBindings.findChildViewById(rootView, id);
      if (phonePlatnumber == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // tv_cancel, tv_delete and tv_name use ids from the com.zalravo.comm R class, while the others
      // use the app's own ids. The layout must declare ids matching each source.
      id = com.zalravo.comm.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      TextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = ViewBindings.findChildViewById(rootView, id);
      if (tvReupload == null) {
        break missingId;
      }

      id = R.id.tv_sign_btn;
      TextView tvSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBtn == null) {
        break missingId;
      }

      id = R.id.tv_sign_look_btn;
      TextView tvSignLookBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLookBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a ConstraintLayout.
      return new DriverManagementItemBinding((ConstraintLayout) rootView, ivHead, phonePlatnumber,
          tvAgree, tvCancel, tvDelete, tvModify, tvName, tvReject, tvRelieve, tvReupload, tvSignBtn,
          tvSignLookBtn);
    }
    // If tv_cancel is the first absent view, id here is com.zalravo.comm.R.id.tv_cancel. The
    // message shows its name as resolved through this view's resources, which throw
    // NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
