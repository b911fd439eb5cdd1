/*
 * Wraps one row of the record list: a LinearLayout holding five text views for the code, icon,
 * name, phone and state. inflate builds the row and passes it to bind, which finds each text view
 * by id in order, so a constructed instance has no null fields. If a view is missing, bind throws
 * with that view's resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserTicklingRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  private UserTicklingRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvIcon, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTicklingRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the inflated root is the returned view; addView runs only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.user_tickling_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingRecycleItemBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error.
    int id;
    // Breaking out of the labeled block leaves id holding the first id that was not found, so if
    // tv_name is missing, the later tv_phone and tv_state lookups never run.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // tv_icon, tv_name, tv_phone and tv_state take their ids from other modules' R classes, so
      // the row layout must use those exact ids.
      id = com.example.liblease.R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view passed to bind is not a
      // LinearLayout.
      return new UserTicklingRecycleItemBinding((LinearLayout) rootView, tvCode, tvIcon, tvName,
          tvPhone, tvState);
    }
    // Only a break reaches here, and getResourceName turns the id of the missing view into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
