/*
 * Holds typed references to the ten views under the LinearLayout root of
 * layout_order_prefecture_headview: four TextViews, one ImageView and five LinearLayout
 * containers. Inflation and binding follow one path. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to the parent, and then bind resolves every child by id.
 * All fields are final and set once by the private constructor, so a new view tree needs a new
 * binding.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.plugin.order.R;

public final class LayoutOrderPrefectureHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoRecently;

  @NonNull
  public final TextView inquiryCount;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowHead;

  @NonNull
  public final LinearLayout llInquiry;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final TextView offlineCount;

  @NonNull
  public final TextView recentlyCount;

  @NonNull
  public final TextView textNameRecently;

  private LayoutOrderPrefectureHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogoRecently, @NonNull TextView inquiryCount,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFollowHead,
      @NonNull LinearLayout llInquiry, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llRecently, @NonNull TextView offlineCount,
      @NonNull TextView recentlyCount, @NonNull TextView textNameRecently) {
    this.rootView = rootView;
    this.imgLogoRecently = imgLogoRecently;
    this.inquiryCount = inquiryCount;
    this.llFollow = llFollow;
    this.llFollowHead = llFollowHead;
    this.llInquiry = llInquiry;
    this.llOffline = llOffline;
    this.llRecently = llRecently;
    this.offlineCount = offlineCount;
    this.recentlyCount = recentlyCount;
    this.textNameRecently = textNameRecently;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPrefectureHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPrefectureHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_prefecture_headview, parent, false);
    // Adding the view here, instead of through inflater.inflate with attachToRoot true, keeps root
    // pointing at the inflated layout rather than at parent, and bind must receive the inflated
    // layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPrefectureHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order listed. A null result breaks out with id still set to the
    // view just tried, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.img_logo_recently;
      ImageView imgLogoRecently = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRecently == null) {
        break missingId;
      }

      id = R.id.inquiry_count;
      TextView inquiryCount = ViewBindings.findChildViewById(rootView, id);
      if (inquiryCount == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_head;
      LinearLayout llFollowHead = ViewBindings.findChildViewById(rootView, id);
      if (llFollowHead == null) {
        break missingId;
      }

      id = R.id.ll_inquiry;
      LinearLayout llInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llInquiry == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_recently;
      LinearLayout llRecently = ViewBindings.findChildViewById(rootView, id);
      if (llRecently == null) {
        break missingId;
      }

      id = R.id.offline_count;
      TextView offlineCount = ViewBindings.findChildViewById(rootView, id);
      if (offlineCount == null) {
        break missingId;
      }

      id = R.id.recently_count;
      TextView recentlyCount = ViewBindings.findChildViewById(rootView, id);
      if (recentlyCount == null) {
        break missingId;
      }

      id = R.id.text_name_recently;
      TextView textNameRecently = ViewBindings.findChildViewById(rootView, id);
      if (textNameRecently == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout. A different root type fails with
      // ClassCastException instead of the missing-view exception.
      return new LayoutOrderPrefectureHeadviewBinding((LinearLayout) rootView, imgLogoRecently,
          inquiryCount, llFollow, llFollowHead, llInquiry, llOffline, llRecently, offlineCount,
          recentlyCount, textNameRecently);
    }
    // getResourceName turns the numeric id back into its resource name, so the message ends in
    // something like id/inquiry_count rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
