/*
 * Holds typed references to the fifteen child views of the fragment_vehicle_trail layout, plus its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up every child by resource ID,
 * stops at the first one it cannot find and reports that one by name in a NullPointerException.
 * The constructor is private, so a binding can only come from bind, and every field of a built
 * binding is non-null. getRoot returns the same root view that bind received.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

/**
 * 车辆轨迹
 *
 */
public final class FragmentVehicleTrailBinding implements ViewBinding {
  /**
   * The root is stored as a LinearLayout because bind casts the passed view to that type. A layout
   * whose root is another type makes bind throw ClassCastException after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etWaitTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSevenDay;

  @NonNull
  public final LinearLayout llTrailThreeDay;

  @NonNull
  public final LinearLayout llTrailToday;

  @NonNull
  public final TextView tvChoosePlateNum;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTrailThreeDay;

  @NonNull
  public final TextView tvTrailToday;

  @NonNull
  public final View viewSevenDay;

  @NonNull
  public final View viewTrailThreeDay;

  @NonNull
  public final View viewTrailToday;

  private FragmentVehicleTrailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etWaitTime, @NonNull ImageView imgBack, @NonNull LinearLayout llSevenDay,
      @NonNull LinearLayout llTrailThreeDay, @NonNull LinearLayout llTrailToday,
      @NonNull TextView tvChoosePlateNum, @NonNull TextView tvSevenDay, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvTrailThreeDay,
      @NonNull TextView tvTrailToday, @NonNull View viewSevenDay, @NonNull View viewTrailThreeDay,
      @NonNull View viewTrailToday) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etWaitTime = etWaitTime;
    this.imgBack = imgBack;
    this.llSevenDay = llSevenDay;
    this.llTrailThreeDay = llTrailThreeDay;
    this.llTrailToday = llTrailToday;
    this.tvChoosePlateNum = tvChoosePlateNum;
    this.tvSevenDay = tvSevenDay;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTrailThreeDay = tvTrailThreeDay;
    this.tvTrailToday = tvTrailToday;
    this.viewSevenDay = viewSevenDay;
    this.viewTrailThreeDay = viewTrailThreeDay;
    this.viewTrailToday = viewTrailToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is left false here and done by the explicit addView below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.fragment_vehicle_trail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. The order only decides which ID
   * is reported when several are absent, since the first absent one wins.
   */
  @NonNull
  public static FragmentVehicleTrailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_wait_time;
      EditText etWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (etWaitTime == null) {
        break missingId;
      }

      // img_back resolves through com.example.liblease.R rather than the app's R, so the layout
      // must carry that library ID for this lookup to succeed.
      id = com.example.liblease.R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_seven_day;
      LinearLayout llSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (llSevenDay == null) {
        break missingId;
      }

      id = R.id.ll_trail_three_day;
      LinearLayout llTrailThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (llTrailThreeDay == null) {
        break missingId;
      }

      id = R.id.ll_trail_today;
      LinearLayout llTrailToday = ViewBindings.findChildViewById(rootView, id);
      if (llTrailToday == null) {
        break missingId;
      }

      id = R.id.tv_choose_plate_num;
      TextView tvChoosePlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlateNum == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_trail_three_day;
      TextView tvTrailThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailThreeDay == null) {
        break missingId;
      }

      id = R.id.tv_trail_today;
      TextView tvTrailToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailToday == null) {
        break missingId;
      }

      id = R.id.view_seven_day;
      View viewSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (viewSevenDay == null) {
        break missingId;
      }

      id = R.id.view_trail_three_day;
      View viewTrailThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (viewTrailThreeDay == null) {
        break missingId;
      }

      id = R.id.view_trail_today;
      View viewTrailToday = ViewBindings.findChildViewById(rootView, id);
      if (viewTrailToday == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, and the cast requires the layout
      // root itself to be a LinearLayout.
      return new FragmentVehicleTrailBinding((LinearLayout) rootView, btnSearch, etWaitTime, imgBack,
          llSevenDay, llTrailThreeDay, llTrailToday, tvChoosePlateNum, tvSevenDay, tvTimeEnd,
          tvTimeStart, tvTrailThreeDay, tvTrailToday, viewSevenDay, viewTrailThreeDay, viewTrailToday
          );
    }
    // id still holds the ID that failed, since each step sets it before its lookup. For example,
    // if tv_time_end is absent, getResourceName yields a name of the form package:id/tv_time_end
    // and that becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
