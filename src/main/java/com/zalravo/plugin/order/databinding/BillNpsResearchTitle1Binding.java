/*
 * Gives typed access to the views of layout bill_nps_research_title_1, which has a RecyclerView
 * among its children. inflate creates the tree detached, optionally adds it to a parent, and hands
 * the root to bind. bind resolves six ids one after another, stops at the first one that is
 * absent, and reports it in a NullPointerException. The binding is only constructed when all six
 * views are found, and its root must be a ConstraintLayout or the cast in bind fails.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class BillNpsResearchTitle1Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the top view of the layout, never the parent passed to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final TextView tvLeftTxt;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private BillNpsResearchTitle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivIcon, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView recyclerViewTitle, @NonNull TextView tvLeftTxt,
      @NonNull TextView tvRightTxt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lyTitle = lyTitle;
    this.recyclerViewTitle = recyclerViewTitle;
    this.tvLeftTxt = tvLeftTxt;
    this.tvRightTxt = tvRightTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNpsResearchTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillNpsResearchTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's top view; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.bill_nps_research_title_1, parent, false);
    // A true flag with a null parent fails on addView, since nothing here checks parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillNpsResearchTitle1Binding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it names the view that
    // returned null. Lookups run in the order shown.
    missingId: {
      id = R.id.iv_icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_title;
      RecyclerView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_txt;
      TextView tvLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTxt == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups passed; a root of another type throws ClassCastException here.
      return new BillNpsResearchTitle1Binding((ConstraintLayout) rootView, ivIcon, lyTitle,
          recyclerViewTitle, tvLeftTxt, tvRightTxt, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
