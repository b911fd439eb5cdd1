/*
 * Inflates or wraps the vehicle management activity layout and hands out its toolbar, content
 * frame and search text view as non-null fields. Either inflate overload inflates the layout and
 * passes the new root to bind. bind can also be called directly on a view that already holds this
 * layout. bind finds each child by id in the order written and returns a binding only when all
 * three are present; otherwise it throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Binds the views of R.layout.vehicle_management_activity, whose root must be a LinearLayout
 * because bind casts it.
 */
public final class VehicleManagementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout lyContent;

  @NonNull
  public final TextView tvInputSearch;

  private VehicleManagementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout lyContent,
      @NonNull TextView tvInputSearch) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.lyContent = lyContent;
    this.tvInputSearch = tvInputSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView rather than the inflater, so bind always receives the
    // inflated root and not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_management_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleManagementActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ly_content;
      FrameLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_input_search;
      TextView tvInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSearch == null) {
        break missingId;
      }

      return new VehicleManagementActivityBinding((LinearLayout) rootView, appToolber, lyContent,
          tvInputSearch);
    }
    // id still holds the lookup that failed, so the message names that view: a missing content
    // frame, for example, gives a resource name ending in id/ly_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
