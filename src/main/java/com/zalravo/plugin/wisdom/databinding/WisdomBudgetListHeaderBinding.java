/*
 * Binds the wisdom_budget_list_header layout to typed references: its root LinearLayout, two
 * TextViews and an ImageView. The inflate overloads create the view tree and hand it to bind. bind
 * resolves each child by id in a fixed order and throws NullPointerException for the first one
 * that is absent, so a returned binding never holds a null field.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomBudgetListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCar;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvSelectDate;

  private WisdomBudgetListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterCar, @NonNull ImageView ivCalendar, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.filterCar = filterCar;
    this.ivCalendar = ivCalendar;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBudgetListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBudgetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself, so attaching happens once,
    // below, and only on request.
    View root = inflater.inflate(R.layout.wisdom_budget_list_header, parent, false);
    // When this is true, the caller must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBudgetListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Example: if filter_car and iv_calendar exist but tv_select_date does not, id holds
    // R.id.tv_select_date when the break reaches the throw.
    missingId: {
      id = R.id.filter_car;
      TextView filterCar = ViewBindings.findChildViewById(rootView, id);
      if (filterCar == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is made, and it is
      // reached only with all three views found.
      return new WisdomBudgetListHeaderBinding((LinearLayout) rootView, filterCar, ivCalendar,
          tvSelectDate);
    }
    // Only a failed lookup gets here; the id left by the break is turned into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
