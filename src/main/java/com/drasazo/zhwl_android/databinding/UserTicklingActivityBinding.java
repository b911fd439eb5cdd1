/*
 * Binds the views of the user_tickling_activity layout, whose root is a LinearLayout, to typed
 * fields. The inflate methods create the view tree and pass its root to bind. bind looks up a
 * toolbar, two icons, two underline views and a swipe-refresh container, and then calls the
 * private constructor. If any required child is missing, bind throws a NullPointerException naming
 * the first absent id, and no binding object is created.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserTicklingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Bound as a plain View, so only general View properties such as visibility or background can be
   * changed through it.
   */
  @NonNull
  public final View complaintUnderline;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivRecommendation;

  /**
   * Also a plain View, paired by name with ivRecommendation just as complaintUnderline is paired
   * with ivComplaint.
   */
  @NonNull
  public final View recommendationUnderline;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  /**
   * Only bind calls this, after every required view was found.
   */
  private UserTicklingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View complaintUnderline,
      @NonNull ImageView ivComplaint, @NonNull ImageView ivRecommendation,
      @NonNull View recommendationUnderline,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.complaintUnderline = complaintUnderline;
    this.ivComplaint = ivComplaint;
    this.ivRecommendation = ivRecommendation;
    this.recommendationUnderline = recommendationUnderline;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static UserTicklingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_tickling_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTicklingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id belongs to the com.zalravo.libtools module. The swipe layout below uses com.zalravo.ui.
      // The layout must reference those library ids, not ids declared locally.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The underline and icon ids from here on come from this module's R, unlike the toolbar
      // above and the swipe layout below.
      id = R.id.complaint_underline;
      View complaintUnderline = ViewBindings.findChildViewById(rootView, id);
      if (complaintUnderline == null) {
        break missingId;
      }

      id = R.id.iv_complaint;
      ImageView ivComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ivComplaint == null) {
        break missingId;
      }

      id = R.id.iv_recommendation;
      ImageView ivRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_underline;
      View recommendationUnderline = ViewBindings.findChildViewById(rootView, id);
      if (recommendationUnderline == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise this throws
      // ClassCastException even after every child was found.
      return new UserTicklingActivityBinding((LinearLayout) rootView, appToolber,
          complaintUnderline, ivComplaint, ivRecommendation, recommendationUnderline,
          swipeRefreshMoreLayout);
    }
    // id still holds the id of the lookup that broke out, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
