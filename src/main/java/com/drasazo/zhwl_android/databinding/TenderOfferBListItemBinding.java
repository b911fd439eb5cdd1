/*
 * Holds typed references to the views of the tender_offer_b_list_item layout, so callers avoid
 * repeated id lookups. inflate builds the view tree from that layout and hands the new root to
 * bind. bind resolves nineteen child views by id and stops at the first one that is absent,
 * throwing with that id's resource name. Every field is final and set once in the private
 * constructor, so each inflated tree needs its own binding.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderOfferBListItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not EditText, because that is the type bind looks it up as; a view of
   * another type under this id fails the implicit cast in bind.
   */
  @NonNull
  public final TextView edDangQianBaoJiaUnit;

  @NonNull
  public final EditText edDangqianbaojia;

  @NonNull
  public final EditText edShurushuliang;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final ConstraintLayout llJiage;

  @NonNull
  public final ConstraintLayout llShuliang;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHistoryQuotation;

  @NonNull
  public final TextView tvLabianjia;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument
   * after all lookups have succeeded.
   */
  private TenderOfferBListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edDangQianBaoJiaUnit, @NonNull EditText edDangqianbaojia,
      @NonNull EditText edShurushuliang, @NonNull ImageView imgSuccess, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8,
      @NonNull ConstraintLayout llJiage, @NonNull ConstraintLayout llShuliang, @NonNull TextView tv1,
      @NonNull TextView tvHistoryQuotation, @NonNull TextView tvLabianjia, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPriceType, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.edDangQianBaoJiaUnit = edDangQianBaoJiaUnit;
    this.edDangqianbaojia = edDangqianbaojia;
    this.edShurushuliang = edShurushuliang;
    this.imgSuccess = imgSuccess;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.llJiage = llJiage;
    this.llShuliang = llShuliang;
    this.tv1 = tv1;
    this.tvHistoryQuotation = tvHistoryQuotation;
    this.tvLabianjia = tvLabianjia;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPriceType = tvPriceType;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderOfferBListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams for any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderOfferBListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent
    // still lets the inflater build LayoutParams for the root, and bind then works on the inflated
    // root rather than on parent.
    View root = inflater.inflate(R.layout.tender_offer_b_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderOfferBListItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, breaking out of the labelled block leaves
    // id at the failed one, which the error message then reports.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is named in the exception.
      id = R.id.edDangQianBaoJiaUnit;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the declared local type.
      TextView edDangQianBaoJiaUnit = ViewBindings.findChildViewById(rootView, id);
      if (edDangQianBaoJiaUnit == null) {
        break missingId;
      }

      id = R.id.ed_dangqianbaojia;
      EditText edDangqianbaojia = ViewBindings.findChildViewById(rootView, id);
      if (edDangqianbaojia == null) {
        break missingId;
      }

      id = R.id.ed_shurushuliang;
      EditText edShurushuliang = ViewBindings.findChildViewById(rootView, id);
      if (edShurushuliang == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_jiage;
      ConstraintLayout llJiage = ViewBindings.findChildViewById(rootView, id);
      if (llJiage == null) {
        break missingId;
      }

      id = R.id.ll_shuliang;
      ConstraintLayout llShuliang = ViewBindings.findChildViewById(rootView, id);
      if (llShuliang == null) {
        break missingId;
      }

      // tv1 is looked up by the id in com.example.liblease.R and tvTitle by the id in
      // com.zalravo.com.R. The layout must carry those same ids for bind to succeed.
      id = com.example.liblease.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvHistoryQuotation;
      TextView tvHistoryQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryQuotation == null) {
        break missingId;
      }

      id = R.id.tv_labianjia;
      TextView tvLabianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvLabianjia == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = com.zalravo.com.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's top
      // element to be a ConstraintLayout, or a ClassCastException is thrown.
      return new TenderOfferBListItemBinding((ConstraintLayout) rootView, edDangQianBaoJiaUnit,
          edDangqianbaojia, edShurushuliang, imgSuccess, iv1, iv2, ll7, ll8, llJiage, llShuliang,
          tv1, tvHistoryQuotation, tvLabianjia, tvName, tvNum, tvPriceType, tvTitle, tvUnit, view1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, for example ending in id/tvUnit when tvUnit was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind a tree lacking one of these ids see this NullPointerException at bind
    // time, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
