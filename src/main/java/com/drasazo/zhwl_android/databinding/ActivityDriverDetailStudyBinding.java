/*
 * Holds typed references to the views of the activity_driver_detail_study layout: a head image, a
 * progress bar, a SwipeRefreshMoreLayout and four text views under a LinearLayout root. Calls flow
 * from inflate to bind to the private constructor. bind looks each view up by id in a fixed order
 * and throws a NullPointerException naming the first absent one, so a binding is only built with
 * every field set.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ActivityDriverDetailStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvCoursePercent;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityDriverDetailStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvCoursePercent, @NonNull TextView tvCourseProgress,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.progressbar = progressbar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvCoursePercent = tvCoursePercent;
    this.tvCourseProgress = tvCourseProgress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverDetailStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false, so the layout's
    // own root is what reaches bind. Attachment happens below only on request, and attachToParent
    // true with a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.activity_driver_detail_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDetailStudyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a break leaves this block, it names the
    // view that was not found.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // This id is read from com.example.liblease's R class rather than this package's, and the
      // tv_name lookup below likewise reads com.zalravo.comm's.
      id = com.example.liblease.R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_percent;
      TextView tvCoursePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePercent == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityDriverDetailStudyBinding((LinearLayout) rootView, ivHead, progressbar,
          swipeRefreshMoreLayout, tvCoursePercent, tvCourseProgress, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
