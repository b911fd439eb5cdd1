/*
 * Holds typed references to the seven child views of the pending_matters_activity layout and to
 * its LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root straight to bind. bind looks up each child by
 * id and throws if any is absent, so every field of a returned instance is non-null. The fields
 * are final and are set once, in the private constructor.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * The Binding class for the {@link R.layout#pending_matters_activity} layout file.
 */
public final class PendingMattersActivityBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final LinearLayout rootView;

  
  /**
   * The view {@link R#id#appToolbar}.
   */
  public final AppToolber appToolbar;
  
  /**
   * The view {@link R#id#common_tab_layout}.
   */
  public final CommonTabLayout commonTabLayout;
  
  /**
   * The view {@link R#id#frame_layout}.
   */
  public final FrameLayout frameLayout;
  
  /**
   * The view {@link R#id#ly_gz_wx}.
   */
  public final ConstraintLayout lyGzWx;
  
  /**
   * The view {@link R#id#tv1}.
   */
  public final TextView tv1;
  
  /**
   * The view {@link R#id#tv_gz_ok}.
   */
  public final TextView tvGzOk;
  
  /**
   * The view {@link R#id#tv_wx_toast}.
   */
  public final TextView tvWxToast;
  
  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private PendingMattersActivityBinding(
       LinearLayout rootView,
        AppToolber appToolbar,
         CommonTabLayout commonTabLayout,
         FrameLayout frameLayout,
         ConstraintLayout lyGzWx,
         TextView tv1,
         TextView tvGzOk,
         TextView tvWxToast) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
    this.lyGzWx = lyGzWx;
    this.tv1 = tv1;
    this.tvGzOk = tvGzOk;
    this.tvWxToast = tvWxToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingMattersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent LayoutParams are generated and the root's own layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingMattersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching LayoutParams. Attaching is
    // done by hand below, which keeps the returned root as the inflated view rather than the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pending_matters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingMattersActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found, in the order listed. findChildViewById searches the root's
    // children and their descendants, not the root itself.
    missingId: {
      // appToolbar, common_tab_layout and tv1 take their ids from the com.example.liblease R class
      // rather than from this module's R.
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ly_gz_wx;
      ConstraintLayout lyGzWx = ViewBindings.findChildViewById(rootView, id);
      if (lyGzWx == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_gz_ok;
      TextView tvGzOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGzOk == null) {
        break missingId;
      }

      id = R.id.tv_wx_toast;
      TextView tvWxToast = ViewBindings.findChildViewById(rootView, id);
      if (tvWxToast == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all seven children have been found.
      return new PendingMattersActivityBinding((LinearLayout) rootView, appToolbar, commonTabLayout,
          frameLayout, lyGzWx, tv1, tvGzOk, tvWxToast);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name for the message, so a missing frame_layout is reported by that name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
