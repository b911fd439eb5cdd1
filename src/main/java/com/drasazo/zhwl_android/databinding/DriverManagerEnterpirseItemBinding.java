/*
 * Holds typed references to the views of one layout so callers can skip repeated ID lookups.
 * Either inflate overload builds the layout and passes its root to bind, which looks up ten
 * required child views in a fixed order, casts the root to ConstraintLayout and hands everything
 * to the private constructor. A missing child stops the search at the first absent ID and raises a
 * NullPointerException naming it. All fields are final, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class DriverManagerEnterpirseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSwitchContainer;

  @NonNull
  public final SwitchCompat switchAllowPick;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverTime;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvVipGrade;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is
   * non-null once the object exists.
   */
  private DriverManagerEnterpirseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSwitchContainer, @NonNull SwitchCompat switchAllowPick,
      @NonNull TextView tvDelete, @NonNull TextView tvDriverName, @NonNull TextView tvDriverTime,
      @NonNull TextView tvModify, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSwitchLabel,
      @NonNull TextView tvVipGrade, @NonNull View view) {
    this.rootView = rootView;
    this.llSwitchContainer = llSwitchContainer;
    this.switchAllowPick = switchAllowPick;
    this.tvDelete = tvDelete;
    this.tvDriverName = tvDriverName;
    this.tvDriverTime = tvDriverTime;
    this.tvModify = tvModify;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvVipGrade = tvVipGrade;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverManagerEnterpirseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverManagerEnterpirseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout parameters during
    // inflation while attachment stays under this method's control; when attachToParent is true
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.driver_manager_enterpirse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths find the same views.
    return bind(root);
  }

  @NonNull
  public static DriverManagerEnterpirseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_switch_container;
      LinearLayout llSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchContainer == null) {
        break missingId;
      }

      id = R.id.switch_allow_pick;
      SwitchCompat switchAllowPick = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowPick == null) {
        break missingId;
      }

      // This ID comes from a different module's R class than the other lookups, so the layout must
      // use that same resource ID for the lookup to succeed.
      id = com.zalravo.comm.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_time;
      TextView tvDriverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTime == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_switch_label;
      TextView tvSwitchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_grade;
      TextView tvVipGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrade == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DriverManagerEnterpirseItemBinding((ConstraintLayout) rootView, llSwitchContainer,
          switchAllowPick, tvDelete, tvDriverName, tvDriverTime, tvModify, tvPhoneNumber,
          tvSwitchLabel, tvVipGrade, view);
    }
    // id still holds the first lookup that failed; for example, if tv_driver_name is absent the
    // message names that ID and the five IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
