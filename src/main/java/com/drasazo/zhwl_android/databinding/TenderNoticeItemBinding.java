/*
 * Holds the five text views of a single tender notice row, whose root is a ConstraintLayout: code,
 * look, state, time and title. Callers get a holder either by inflating the row layout or by
 * binding an already inflated row. Both routes run through bind, which resolves the views by id in
 * that order. Construction succeeds only when all five are present.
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

public final class TenderNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoticeCode;

  @NonNull
  public final TextView tvNoticeLook;

  @NonNull
  public final TextView tvNoticeState;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private TenderNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoticeCode, @NonNull TextView tvNoticeLook,
      @NonNull TextView tvNoticeState, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.tvNoticeCode = tvNoticeCode;
    this.tvNoticeLook = tvNoticeLook;
    this.tvNoticeState = tvNoticeState;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here lets the row root take layout parameters from it, even when
    // attachToParent is false. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.tender_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A failed lookup breaks out with that id intact, so the
    // exception names the view that could not be found. If tvNoticeCode and tvNoticeTime are both
    // absent, only tvNoticeCode is reported.
    missingId: {
      id = R.id.tvNoticeCode;
      TextView tvNoticeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCode == null) {
        break missingId;
      }

      id = R.id.tvNoticeLook;
      TextView tvNoticeLook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLook == null) {
        break missingId;
      }

      id = R.id.tvNoticeState;
      TextView tvNoticeState = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeState == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, matching the getRoot return type; any other
      // root fails this cast with ClassCastException.
      return new TenderNoticeItemBinding((ConstraintLayout) rootView, tvNoticeCode, tvNoticeLook,
          tvNoticeState, tvNoticeTime, tvNoticeTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
