/*
 * Binds the wisdom_add_account_activity layout, whose root is a ConstraintLayout, to eight typed
 * child references, including an AppToolber and a nested ConstraintLayout. inflate creates the
 * tree and defers to bind. bind checks the children in field order and either returns a fully
 * populated, immutable binding or throws, naming the first absent id. getRoot hands back the root
 * ConstraintLayout for the caller to display or attach.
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

public final class WisdomAddAccountActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot can return it without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView nowUse;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Declared as plain View, so any view class carrying the viewLine id passes the lookup and the
   * layout may change its type without breaking bind.
   */
  @NonNull
  public final View viewLine;

  private WisdomAddAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ConstraintLayout clTop, @NonNull ImageView ivTop,
      @NonNull TextView nowUse, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.clTop = clTop;
    this.ivTop = ivTop;
    this.nowUse = nowUse;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAddAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAddAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it through addView afterwards keeps root as the layout
    // root. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_add_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAddAccountActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // The lookup result is cast to AppToolber, so a view of any other class under this id throws
      // ClassCastException.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Resource names are case-sensitive: the id is cl_Top with a capital T while the field is
      // clTop, so a layout rename must be matched here.
      id = R.id.cl_Top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nowUse;
      TextView nowUse = ViewBindings.findChildViewById(rootView, id);
      if (nowUse == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // viewLine is looked up last, so it is reported only when every earlier child was present.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eight children were found; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new WisdomAddAccountActivityBinding((ConstraintLayout) rootView, appToolbar, clTop,
          ivTop, nowUse, tv1, tv2, tv3, viewLine);
    }
    // Converts the int id of the failing lookup into its resource name for the message, e.g. one
    // ending in :id/nowUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
