/*
 * Binds the pop_stop_point_layout layout: a LinearLayout root with text views for address, end
 * time, start time and stop time. Callers use inflate to build the tree or bind to wrap an
 * existing one. bind resolves the four views in field order and throws on the first that is
 * missing, so all fields are non-null once the constructor runs.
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

public final class PopStopPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textStopTime;

  private PopStopPointLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddress,
      @NonNull TextView textEndTime, @NonNull TextView textStartTime,
      @NonNull TextView textStopTime) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
    this.textStopTime = textStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStopPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStopPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A non-null parent still shapes
    // its layout params, and attaching happens only on request.
    View root = inflater.inflate(R.layout.pop_stop_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStopPointLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run address, end, start, then stop time. If text_start_time is absent, id is
    // text_start_time when the block breaks, and text_stop_time is left unchecked.
    missingId: {
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_stop_time;
      TextView textStopTime = ViewBindings.findChildViewById(rootView, id);
      if (textStopTime == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new PopStopPointLayoutBinding((LinearLayout) rootView, textAddress, textEndTime,
          textStartTime, textStopTime);
    }
    // Produces the full resource name of the missing id so the exception text identifies the view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
