/*
 * Gives typed access to the views of the order_waybill_main_list_fragment_new layout. inflate
 * builds the view tree and hands its root to bind. bind looks up six required children by id and
 * passes them, with the FrameLayout root, to the private constructor. bind either returns a fully
 * populated instance or throws, so every public field is non-null whenever an instance exists.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.WaybillTopSelectViewNew;

public final class OrderWaybillMainListFragmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuthentView authentView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lyAllContent;

  @NonNull
  public final RollLayout orderMarqueeInformView;

  @NonNull
  public final FrameLayout tabFragmentContainer;

  @NonNull
  public final WaybillTopSelectViewNew waybillTopSelectView;

  private OrderWaybillMainListFragmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull AuthentView authentView, @NonNull ImageView ivBg, @NonNull LinearLayout lyAllContent,
      @NonNull RollLayout orderMarqueeInformView, @NonNull FrameLayout tabFragmentContainer,
      @NonNull WaybillTopSelectViewNew waybillTopSelectView) {
    this.rootView = rootView;
    this.authentView = authentView;
    this.ivBg = ivBg;
    this.lyAllContent = lyAllContent;
    this.orderMarqueeInformView = orderMarqueeInformView;
    this.tabFragmentContainer = tabFragmentContainer;
    this.waybillTopSelectView = waybillTopSelectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillMainListFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not applied, and the root also stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillMainListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for its type. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_waybill_main_list_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillMainListFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing id in
    // the order checked. If authent_view is found but iv_bg is not, the error names iv_bg and the
    // last four are never looked up.
    missingId: {
      id = R.id.authent_view;
      AuthentView authentView = ViewBindings.findChildViewById(rootView, id);
      if (authentView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ly_all_content;
      LinearLayout lyAllContent = ViewBindings.findChildViewById(rootView, id);
      if (lyAllContent == null) {
        break missingId;
      }

      id = R.id.order_marquee_inform_view;
      RollLayout orderMarqueeInformView = ViewBindings.findChildViewById(rootView, id);
      if (orderMarqueeInformView == null) {
        break missingId;
      }

      id = R.id.tab_fragment_container;
      FrameLayout tabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.waybillTopSelectView;
      WaybillTopSelectViewNew waybillTopSelectView = ViewBindings.findChildViewById(rootView, id);
      if (waybillTopSelectView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, as when bind is given the root
      // of some other layout.
      return new OrderWaybillMainListFragmentNewBinding((FrameLayout) rootView, authentView, ivBg,
          lyAllContent, orderMarqueeInformView, tabFragmentContainer, waybillTopSelectView);
    }
    // getResourceName gives the full package:id/name form, so the message ends in something like
    // id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
