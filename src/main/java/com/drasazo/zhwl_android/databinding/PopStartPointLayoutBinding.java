/*
 * Binds the pop_start_point_layout layout, whose root is a LinearLayout holding address, speed and
 * time text views. Both inflate overloads end in bind, so a returned instance always has all three
 * views resolved, and a layout missing any of them throws instead of yielding null fields.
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

public final class PopStartPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textTime;

  private PopStartPointLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddress,
      @NonNull TextView textSpeed, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textSpeed = textSpeed;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStartPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStartPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root. When attachToParent is true, the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_start_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStartPointLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup; a break therefore leaves id naming the absent view, and
    // the message below is built from it.
    missingId: {
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Only reached after the three null checks pass. The root must be a LinearLayout for the
      // cast to succeed.
      return new PopStartPointLayoutBinding((LinearLayout) rootView, textAddress, textSpeed,
          textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
