/*
 * Holds typed references to the thirteen child views of the regitster_add_car_success_activity
 * layout under a LinearLayout root. These are a toolbar, a TextView button, three dividers, a dot,
 * a Guideline, an image and five text views. The inflate overloads create the tree and pass it to
 * bind. bind searches each id in turn and calls the private constructor only when all thirteen are
 * found. getRoot hands back the root so the caller can display the whole tree.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class RegitsterAddCarSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnKnow;

  /**
   * divider1 to divider3 and dot1 are typed only as View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dot1;

  /**
   * Although a Guideline only positions siblings inside a ConstraintLayout, it is still required
   * here, so bind fails if it is absent under this root.
   */
  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Assignments are one-to-one. Several parameters share the type View or TextView, so the
   * argument order in bind's return must match this list exactly, or views would be wired to the
   * wrong fields with no compile error.
   */
  private RegitsterAddCarSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnKnow, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dot1,
      @NonNull Guideline guideVerticalCenter, @NonNull ImageView img1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnKnow = btnKnow;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dot1 = dot1;
    this.guideVerticalCenter = guideVerticalCenter;
    this.img1 = img1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegitsterAddCarSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegitsterAddCarSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regitster_add_car_success_activity, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the outcome, since the children are searched beneath
      // root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegitsterAddCarSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_center;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // tv_1, tv_2 and tv_3 take their ids from other packages than the app's own; each search
      // still succeeds only for a view under this root carrying exactly that id value.
      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the argument order
      // mirrors the constructor's parameter list.
      return new RegitsterAddCarSuccessActivityBinding((LinearLayout) rootView, appToolber, btnKnow,
          divider1, divider2, divider3, dot1, guideVerticalCenter, img1, tv1, tv2, tv3, tvHint1,
          tvHint2);
    }
    // Example: a layout lacking dot_1 but otherwise complete passes the divider_3 lookup, then
    // breaks here with id set to dot_1, so the guideline and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
