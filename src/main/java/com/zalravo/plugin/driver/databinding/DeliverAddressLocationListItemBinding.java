/*
 * Holds the four child views of one inflated list-item layout in typed final fields, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every child by ID and returns a holder only if all of them exist, and getRoot exposes the
 * ConstraintLayout root for display.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.driver.R;

public final class DeliverAddressLocationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIcon;

  private DeliverAddressLocationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvFirst, @NonNull TextView tvTitle,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only supplies layout params. Attaching
    // happens once below, and passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.deliver_address_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddressLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves id on the first missing child. For
    // example, if tv_address exists but tv_first does not, the error names tv_first and the later
    // IDs are never searched.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeliverAddressLocationListItemBinding((ConstraintLayout) rootView, tvAddress,
          tvFirst, tvTitle, viewIcon);
    }
    // The numeric ID is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
