/*
 * Binds the transport_home_item layout, whose root is itself a TransportReminderGridView, so no
 * child lookup is needed. bind casts the given view to that type and uses it both as the root and
 * as the transportReminderGridView field, so the two always refer to the same object.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasazo.zhwl_android.R;
import com.zalravo.reminder.widget.TransportReminderGridView;

public final class TransportHomeItemBinding implements ViewBinding {
  @NonNull
  private final TransportReminderGridView rootView;

  @NonNull
  public final TransportReminderGridView transportReminderGridView;

  private TransportHomeItemBinding(@NonNull TransportReminderGridView rootView,
      @NonNull TransportReminderGridView transportReminderGridView) {
    this.rootView = rootView;
    this.transportReminderGridView = transportReminderGridView;
  }

  @Override
  @NonNull
  public TransportReminderGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportHomeItemBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named rootView. Without this check, casting null would succeed
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TransportReminderGridView, for
    // example when bind is called on a tree from another layout.
    TransportReminderGridView transportReminderGridView = (TransportReminderGridView) rootView;

    return new TransportHomeItemBinding((TransportReminderGridView) rootView, transportReminderGridView);
  }
}
