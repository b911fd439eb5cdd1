/*
 * Gives typed access to the views of the user_integral_list_activity layout, so callers avoid
 * repeated ID lookups. Callers either use an inflate method, which builds the tree and passes its
 * root to bind, or call bind on a tree they already have. bind looks up ten child views by ID in a
 * fixed order and builds the holder only when every one is found; otherwise it throws with the
 * resource name of the first missing ID. All fields are final and set once by the private
 * constructor.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserIntegralListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeTitle;

  private UserIntegralListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout cl,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tv1,
      @NonNull TextView tvConsume, @NonNull TextView tvExpire, @NonNull TextView tvIntegral,
      @NonNull TextView tvScore, @NonNull TextView tvSelectTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.cl = cl;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tv1 = tv1;
    this.tvConsume = tvConsume;
    this.tvExpire = tvExpire;
    this.tvIntegral = tvIntegral;
    this.tvScore = tvScore;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can still supply layout
    // params while the add happens explicitly below. With true the inflater would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.user_integral_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. This skips the constructor and falls through to the error path.
    missingId: {
      // IDs are read from several R classes (this app, libtools, ui, liblease, pluginreact); the
      // lookup only needs the integer to match the one used in the layout.
      id = com.zalravo.libtools.R.id.appToolber;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = com.zalravo.ui.R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new UserIntegralListActivityBinding((ConstraintLayout) rootView, appToolber, cl,
          swipeRefreshMoreLayout, tv1, tvConsume, tvExpire, tvIntegral, tvScore, tvSelectTime,
          tvTimeTitle);
    }
    // Turns the ID left by the failed step into its full resource name for the message. Because
    // the steps run in order, only the first missing view is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
