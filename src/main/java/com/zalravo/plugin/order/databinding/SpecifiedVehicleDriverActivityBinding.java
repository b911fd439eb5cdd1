/*
 * Binds the specified_vehicle_driver_activity layout: a LinearLayout root holding a toolbar, two
 * check boxes, two constraint containers and four text views. inflate parses the layout and passes
 * its root to bind. bind resolves the nine children in a fixed order and either returns an
 * instance holding all of them or throws, naming the first missing id. The instance keeps no state
 * beyond these final references, so callers read its fields directly once it is built.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.order.R;

public final class SpecifiedVehicleDriverActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind fills it by a cast made after
   * all lookups, so a root that is not a LinearLayout fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clXieyi;

  @NonNull
  public final CheckBox rbOpen;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSelectDriver;

  private SpecifiedVehicleDriverActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CheckBox cbXieyi, @NonNull ConstraintLayout clMoney,
      @NonNull ConstraintLayout clXieyi, @NonNull CheckBox rbOpen, @NonNull TextView tvCommit,
      @NonNull TextView tvMoney, @NonNull TextView tvRead, @NonNull TextView tvSelectDriver) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.cbXieyi = cbXieyi;
    this.clMoney = clMoney;
    this.clXieyi = clXieyi;
    this.rbOpen = rbOpen;
    this.tvCommit = tvCommit;
    this.tvMoney = tvMoney;
    this.tvRead = tvRead;
    this.tvSelectDriver = tvSelectDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecifiedVehicleDriverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecifiedVehicleDriverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params sized for it. Attaching is left to
    // the check below so that bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.specified_vehicle_driver_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecifiedVehicleDriverActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks out and leaves id set to
    // the missing view. Each typed local is assigned from a generic lookup, so a view of a
    // different class under a matching id throws ClassCastException instead of breaking.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cb_xieyi;
      CheckBox cbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_xieyi;
      ConstraintLayout clXieyi = ViewBindings.findChildViewById(rootView, id);
      if (clXieyi == null) {
        break missingId;
      }

      id = R.id.rb_open;
      CheckBox rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_select_driver;
      TextView tvSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDriver == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The argument order must match the parameter
      // list, since several arguments share a type and a swap would still compile.
      return new SpecifiedVehicleDriverActivityBinding((LinearLayout) rootView, appToolber, cbXieyi,
          clMoney, clXieyi, rbOpen, tvCommit, tvMoney, tvRead, tvSelectDriver);
    }
    // For example, if cl_money is absent, the first two lookups succeed, id holds R.id.cl_money,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
