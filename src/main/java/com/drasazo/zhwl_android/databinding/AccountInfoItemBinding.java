/*
 * Builds a typed holder for the account_info_item layout, whose root is a ConstraintLayout rather
 * than a LinearLayout. bind looks up nine required views: two ImageViews, six TextViews and one
 * plain View. It returns an instance only when all nine are found, and otherwise throws with the
 * name of the first missing one. The inflate overloads differ only in whether a parent is
 * supplied. Passing a parent without attaching lets the root take layout params from that parent,
 * and the caller adds the view later.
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
 * Each field is final and assigned once, so the binding always describes the tree handed to bind.
 */
public final class AccountInfoItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns it as a ConstraintLayout rather than a bare
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountInfoFlag;

  @NonNull
  public final ImageView ivCarrierChangePhone;

  @NonNull
  public final TextView tvCarrierNameCopy;

  @NonNull
  public final TextView tvCarrierNameTitle;

  @NonNull
  public final TextView tvCarrierNameValue;

  @NonNull
  public final TextView tvCarrierPhoneCopy;

  @NonNull
  public final TextView tvCarrierPhoneTitle;

  @NonNull
  public final TextView tvCarrierPhoneValue;

  /**
   * A plain View type, so the lookup succeeds for any widget with this id.
   */
  @NonNull
  public final View viewCarrier;

  /**
   * Private; callers must go through bind, which guarantees every argument is non-null.
   */
  private AccountInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountInfoFlag, @NonNull ImageView ivCarrierChangePhone,
      @NonNull TextView tvCarrierNameCopy, @NonNull TextView tvCarrierNameTitle,
      @NonNull TextView tvCarrierNameValue, @NonNull TextView tvCarrierPhoneCopy,
      @NonNull TextView tvCarrierPhoneTitle, @NonNull TextView tvCarrierPhoneValue,
      @NonNull View viewCarrier) {
    this.rootView = rootView;
    this.ivAccountInfoFlag = ivAccountInfoFlag;
    this.ivCarrierChangePhone = ivCarrierChangePhone;
    this.tvCarrierNameCopy = tvCarrierNameCopy;
    this.tvCarrierNameTitle = tvCarrierNameTitle;
    this.tvCarrierNameValue = tvCarrierNameValue;
    this.tvCarrierPhoneCopy = tvCarrierPhoneCopy;
    this.tvCarrierPhoneTitle = tvCarrierPhoneTitle;
    this.tvCarrierPhoneValue = tvCarrierPhoneValue;
    this.viewCarrier = viewCarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into container params
    // here; they are resolved when the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater builds layout params from parent's type but
    // does not attach, leaving the caller to add the view. Attaching here with true would make the
    // inflater return parent, so attachment is done by hand below.
    View root = inflater.inflate(R.layout.account_info_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For instance, if only
    // tv_carrier_phone_copy is missing, five lookups succeed and the sixth breaks with id set to
    // R.id.tv_carrier_phone_copy.
    missingId: {
      id = R.id.iv_account_info_flag;
      ImageView ivAccountInfoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInfoFlag == null) {
        break missingId;
      }

      id = R.id.iv_carrier_change_phone;
      ImageView ivCarrierChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name_copy;
      TextView tvCarrierNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name_title;
      TextView tvCarrierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name_value;
      TextView tvCarrierNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierNameValue == null) {
        break missingId;
      }

      id = R.id.tv_carrier_phone_copy;
      TextView tvCarrierPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierPhoneCopy == null) {
        break missingId;
      }

      id = R.id.tv_carrier_phone_title;
      TextView tvCarrierPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_carrier_phone_value;
      TextView tvCarrierPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierPhoneValue == null) {
        break missingId;
      }

      id = R.id.view_carrier;
      View viewCarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewCarrier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new AccountInfoItemBinding((ConstraintLayout) rootView, ivAccountInfoFlag,
          ivCarrierChangePhone, tvCarrierNameCopy, tvCarrierNameTitle, tvCarrierNameValue,
          tvCarrierPhoneCopy, tvCarrierPhoneTitle, tvCarrierPhoneValue, viewCarrier);
    }
    // Only reached after a break, so id is the first required id that was not found.
    // getResourceName turns it into a readable name, and throws Resources.NotFoundException for an
    // id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
