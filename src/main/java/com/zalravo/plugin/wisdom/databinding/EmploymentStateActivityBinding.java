/*
 * Binds the employment_state_activity layout, a ConstraintLayout containing an AppToolber, an
 * image, four text views and a plain View, to typed final fields. inflate creates the tree from
 * the layout resource and passes it to bind. bind resolves all seven children in order and builds
 * the holder only if each one is found; otherwise it throws naming the first missing id. Fields
 * are set once, so callers read children through this holder instead of repeating lookups.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class EmploymentStateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed only as View, so any view class may carry R.id.viewPoint without a cast failure.
   */
  @NonNull
  public final View viewPoint;

  /**
   * Private; bind passes the children in the order it looks them up.
   */
  private EmploymentStateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv1 = iv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmploymentStateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.employment_state_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentStateActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Each lookup sets id first, so after a break id names the child that failed; a view that is
      // found but has the wrong class throws ClassCastException on assignment instead.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new EmploymentStateActivityBinding((ConstraintLayout) rootView, appToolber, iv1, tv2,
          tv3, tvLeft, tvRight, viewPoint);
    }
    // For example, if every child through tv_left is found but tv_right is missing, the message
    // names tv_right and viewPoint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
