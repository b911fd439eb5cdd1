/*
 * Holds direct references to the two cancel and commit text views and the two OrderSelectView
 * pickers of the source_route_add_vehicle_dialog layout, whose root is a LinearLayout. Either
 * inflate overload parses the layout and hands the root to bind. bind looks up each required child
 * by id and throws if one is absent, so a caller gets either a fully populated instance or an
 * exception.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.view.OrderSelectView;

public final class SourceRouteAddVehicleDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast root both here and in the public rootView
   * field, so the two name one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  /**
   * Not looked up by id: bind fills it with the root itself, so anything done through it affects
   * the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderSelectView select1;

  @NonNull
  public final OrderSelectView select2;

  private SourceRouteAddVehicleDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull LinearLayout rootView,
      @NonNull OrderSelectView select1, @NonNull OrderSelectView select2) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.rootView = rootView;
    this.select1 = select1;
    this.select2 = select2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SourceRouteAddVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceRouteAddVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout params
    // are made for it; attaching happens by hand below. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.source_route_add_vehicle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceRouteAddVehicleDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the code after it name
    // the first child that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The cast runs before the select lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if later children are missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.select_1;
      OrderSelectView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      OrderSelectView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      return new SourceRouteAddVehicleDialogBinding((LinearLayout) rootView, btnCancel, btnCommit,
          rootView_, select1, select2);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
