/*
 * Holds typed references to the close image, title, content view, two text buttons and the
 * score-button row of a LinearLayout-rooted layout. inflate creates the views and hands the root
 * to bind. bind looks up the six required descendants in a fixed order and either builds the
 * binding or throws, naming the first ID that is missing. All fields are final and set once in the
 * private constructor, so a binding exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.plugin.order.bill.view.NPSSelectContentViewV1;
import com.zalravo.plugin.order.bill.view.NPSTitleViewV1;

public final class HomeMainNpsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NPSSelectContentViewV1 npsContent;

  @NonNull
  public final NPSTitleViewV1 npsTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final LinearLayout viewScoreBtn;

  private HomeMainNpsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NPSSelectContentViewV1 npsContent, @NonNull NPSTitleViewV1 npsTitle,
      @NonNull TextView tvNext, @NonNull TextView tvPreviousQuestion,
      @NonNull LinearLayout viewScoreBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.npsContent = npsContent;
    this.npsTitle = npsTitle;
    this.tvNext = tvNext;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.viewScoreBtn = viewScoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainNpsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainNpsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, so it can
    // be bound below; attaching happens only through the flag.
    View root = inflater.inflate(R.layout.home_main_nps_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainNpsViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the ID that failed.
    // The labeled block stands in for six nested ifs.
    int id;
    missingId: {
      id = com.zalravo.comm.R.id.ivClose;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when rootView is not a ViewGroup.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The IDs come from several packages' R classes; findViewById matches only on the int value.
      id = com.drasazo.zhwl_android.R.id.npsContent;
      NPSSelectContentViewV1 npsContent = ViewBindings.findChildViewById(rootView, id);
      if (npsContent == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.nps_title;
      NPSTitleViewV1 npsTitle = ViewBindings.findChildViewById(rootView, id);
      if (npsTitle == null) {
        break missingId;
      }

      id = com.drasazo.zhwl_android.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.drasazo.zhwl_android.R.id.tv_previous_question;
      TextView tvPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousQuestion == null) {
        break missingId;
      }

      id = com.drasazo.zhwl_android.R.id.viewScoreBtn;
      LinearLayout viewScoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreBtn == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-ID error.
      return new HomeMainNpsViewBinding((LinearLayout) rootView, ivClose, npsContent, npsTitle,
          tvNext, tvPreviousQuestion, viewScoreBtn);
    }
    // Reached only by a break. For example, if the tv_next lookup returns null, id still holds
    // that ID, and getResourceName turns it into the full package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
