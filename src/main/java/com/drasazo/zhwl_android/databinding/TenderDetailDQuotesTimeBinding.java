/*
 * Binds the two LinearLayouts and four TextViews of the tender_detail_d_quotes_time layout into
 * typed fields. inflate puts the layout's views directly into the given parent and binds that
 * parent, so getRoot returns the caller's container. The ids are the same six that
 * TenderDetailChooseBidTimeBinding uses.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderDetailDQuotesTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTv2;

  @NonNull
  public final LinearLayout llTv3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private TenderDetailDQuotesTimeBinding(@NonNull View rootView, @NonNull LinearLayout llTv2,
      @NonNull LinearLayout llTv3, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.llTv2 = llTv2;
    this.llTv3 = llTv3;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderDetailDQuotesTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is caught here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because parent is non-null; the returned view is parent itself, hence
    // bind(parent).
    inflater.inflate(R.layout.tender_detail_d_quotes_time, parent);
    return bind(parent);
  }

  @NonNull
  public static TenderDetailDQuotesTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Ids are checked as ll_tv_2, ll_tv_3, tv_1, tv_11, tv_2, tv_3. Any missing one jumps past the
    // return to the throw, and the exception names the first missing id.
    missingId: {
      id = R.id.ll_tv_2;
      LinearLayout llTv2 = ViewBindings.findChildViewById(rootView, id);
      if (llTv2 == null) {
        break missingId;
      }

      id = R.id.ll_tv_3;
      LinearLayout llTv3 = ViewBindings.findChildViewById(rootView, id);
      if (llTv3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new TenderDetailDQuotesTimeBinding(rootView, llTv2, llTv3, tv1, tv11, tv2, tv3);
    }
    // Resolves the failing id to its resource name, for example package:id/tv_3 when only tv_3 is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
