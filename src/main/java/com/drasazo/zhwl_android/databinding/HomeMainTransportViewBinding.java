/*
 * Holds typed references to the two reminder rows and four text views of the
 * home_main_transport_view layout, so callers can reach them without repeated id lookups. inflate
 * puts the layout's views straight into a required parent and then hands that same parent to bind.
 * bind looks up each child id in turn and stops at the first one that is absent. Because bind
 * receives the parent, getRoot returns the caller's container rather than a view made by the
 * layout.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMainTransportViewBinding implements ViewBinding {
  /**
   * For a binding made by inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout homeMainReminderView;

  @NonNull
  public final LinearLayout homeMainReminderView1;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReminder1;

  @NonNull
  public final TextView tvReminderLook;

  @NonNull
  public final TextView tvReminderLook1;

  private HomeMainTransportViewBinding(@NonNull View rootView,
      @NonNull LinearLayout homeMainReminderView, @NonNull LinearLayout homeMainReminderView1,
      @NonNull TextView tvReminder, @NonNull TextView tvReminder1,
      @NonNull TextView tvReminderLook, @NonNull TextView tvReminderLook1) {
    this.rootView = rootView;
    this.homeMainReminderView = homeMainReminderView;
    this.homeMainReminderView1 = homeMainReminderView1;
    this.tvReminder = tvReminder;
    this.tvReminder1 = tvReminder1;
    this.tvReminderLook = tvReminderLook;
    this.tvReminderLook1 = tvReminderLook1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainTransportViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are placed inside it and then searched
    // from it; this class has no form of inflate that leaves the views detached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent, which is why the following bind
    // can find every id among parent's descendants.
    inflater.inflate(R.layout.home_main_transport_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainTransportViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup either succeeds and moves on, or leaves the block with id still set to the view
    // that was not found. For example, if tv_reminder is missing, the checks stop at the third
    // lookup, and the error names tv_reminder even when later ids are also absent.
    missingId: {
      id = R.id.home_main_reminder_view;
      LinearLayout homeMainReminderView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainReminderView == null) {
        break missingId;
      }

      id = R.id.home_main_reminder_view_1;
      LinearLayout homeMainReminderView1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMainReminderView1 == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_reminder_1;
      TextView tvReminder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder1 == null) {
        break missingId;
      }

      id = R.id.tv_reminder_look;
      TextView tvReminderLook = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderLook == null) {
        break missingId;
      }

      id = R.id.tv_reminder_look_1;
      TextView tvReminderLook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderLook1 == null) {
        break missingId;
      }

      return new HomeMainTransportViewBinding(rootView, homeMainReminderView, homeMainReminderView1,
          tvReminder, tvReminder1, tvReminderLook, tvReminderLook1);
    }
    // getResourceName turns the saved int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
