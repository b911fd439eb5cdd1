/*
 * Binds the transport_reminder_filter_time_layout, whose views are inflated directly into a given
 * parent, making that parent the binding's root. inflate attaches the layout to parent and calls
 * bind on parent. bind looks up five views, three by ids from another module's R class and two
 * from this app's, stopping at the first missing one and throwing with its resource name. No cast
 * is applied to the root, so any view type can serve as root.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TransportReminderFilterTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private TransportReminderFilterTimeLayoutBinding(@NonNull View rootView, @NonNull TextView tv1,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderFilterTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent throws with the message parent before inflate is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching happens inside the inflater, which is why bind receives parent rather than a
    // returned view.
    inflater.inflate(R.layout.transport_reminder_filter_time_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TransportReminderFilterTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // viewLeft and viewRight are bound as plain View, so a view of any widget type with these
      // ids satisfies the lookup.
      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new TransportReminderFilterTimeLayoutBinding(rootView, tv1, tvEndTime, tvStartTime,
          viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
