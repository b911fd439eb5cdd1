/*
 * Binds the activity_prefecture_more_list layout, whose root is a LinearLayout, to its two
 * required views: appToolber and srmlMarkedList. inflate creates the tree and passes the root to
 * bind, which finds each view by id and returns the binding. If either view is missing, bind
 * throws instead.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;

public final class ActivityPrefectureMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout srmlMarkedList;

  private ActivityPrefectureMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout srmlMarkedList) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.srmlMarkedList = srmlMarkedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrefectureMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefectureMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // set, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_prefecture_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefectureMoreListBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A failed lookup breaks out with id still set, so the
    // error names appToolber or srml_marked_list, whichever was checked first and missing.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.srml_marked_list;
      SwipeRefreshMoreLayout srmlMarkedList = ViewBindings.findChildViewById(rootView, id);
      if (srmlMarkedList == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityPrefectureMoreListBinding((LinearLayout) rootView, appToolber,
          srmlMarkedList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
