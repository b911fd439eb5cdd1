/*
 * Gives typed access to the item_emergency_contact layout: a LinearLayout root with an ImageView,
 * a TextView and an EditText, all required. inflate builds the tree and hands it to bind, which
 * checks the three ids in order and throws on the first missing one.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class ItemEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallButton;

  @NonNull
  public final TextView tvEditContact;

  /**
   * Typed EditText despite the tv prefix; a view of another type under tv_phone_number throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final EditText tvPhoneNumber;

  private ItemEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallButton, @NonNull TextView tvEditContact,
      @NonNull EditText tvPhoneNumber) {
    this.rootView = rootView;
    this.ivCallButton = ivCallButton;
    this.tvEditContact = tvEditContact;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Checked in order; with iv_call_button and tv_phone_number both missing, the error names
      // iv_call_button.
      id = R.id.iv_call_button;
      ImageView ivCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCallButton == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEmergencyContactBinding((LinearLayout) rootView, ivCallButton, tvEditContact,
          tvPhoneNumber);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
