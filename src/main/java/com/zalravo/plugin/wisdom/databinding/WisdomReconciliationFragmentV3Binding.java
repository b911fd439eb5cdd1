/*
 * Binds seven required child views of the wisdom_reconciliation_fragment_v3 layout to public final
 * fields under a LinearLayout root. Among them are a SearchLayout, a WisdomSelectDateLayout and a
 * SwipeRefreshMoreLayout. Inflation always goes through bind, which looks each id up in a fixed
 * order and either returns a fully populated holder or throws naming the first id not found.
 * Because the constructor is private, no instance can exist with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout;
import com.zalravo.plugin.wisdom.reconciliation.widget.SearchLayout;

public final class WisdomReconciliationFragmentV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final WisdomSelectDateLayout selectDate;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvWarningMsg;

  private WisdomReconciliationFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView image, @NonNull ImageView ivClose,
      @NonNull SearchLayout searchLayout, @NonNull WisdomSelectDateLayout selectDate,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvWarningMsg) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.image = image;
    this.ivClose = ivClose;
    this.searchLayout = searchLayout;
    this.selectDate = selectDate;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvWarningMsg = tvWarningMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomReconciliationFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomReconciliationFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root; attaching through the inflater would
    // return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.wisdom_reconciliation_fragment_v3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomReconciliationFragmentV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clTop;
      // A found view whose class differs from the declared type fails with ClassCastException on
      // this assignment instead of counting as missing.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Example of ordering: if clTop is present but selectDate and tvWarningMsg are both absent,
      // only selectDate appears in the message and the later lookups never run.
      id = R.id.selectDate;
      WisdomSelectDateLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      TextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all seven lookups succeed, so a wrong root type surfaces
      // here as ClassCastException.
      return new WisdomReconciliationFragmentV3Binding((LinearLayout) rootView, clTop, image,
          ivClose, searchLayout, selectDate, swipeRefreshMoreLayout, tvWarningMsg);
    }
    // Only reached through break missingId, with id still set to the lookup that failed;
    // getResourceName yields the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
