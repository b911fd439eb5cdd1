/*
 * Binds the lead_guide_item layout, whose root is a RelativeLayout, to eight typed child views: a
 * frame, an image, four TextViews and two LinearLayouts. The inflate overloads create the tree and
 * pass its root to bind. bind looks each child up in a fixed order and either returns a fully
 * filled holder or throws, naming the first view it could not find. The constructor is private and
 * bind calls it only after every lookup succeeds, so no field of a returned holder is null.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class LeadGuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGuideMainView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout llGuideTip;

  @NonNull
  public final LinearLayout llOkButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView tvMoney;

  private LeadGuideItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGuideMainView, @NonNull TextView guideText,
      @NonNull ImageView itemIcon, @NonNull TextView itemText, @NonNull LinearLayout llGuideTip,
      @NonNull LinearLayout llOkButton, @NonNull TextView nextText, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.flGuideMainView = flGuideMainView;
    this.guideText = guideText;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
    this.llGuideTip = llGuideTip;
    this.llOkButton = llOkButton;
    this.nextText = nextText;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because addView below adds the view; parent
    // still supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lead_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGuideItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives one exit for every missing child: a break skips the constructor call
    // and falls to the throw below.
    missingId: {
      id = R.id.fl_guide_main_view;
      FrameLayout flGuideMainView = ViewBindings.findChildViewById(rootView, id);
      if (flGuideMainView == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.ll_guide_tip;
      LinearLayout llGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTip == null) {
        break missingId;
      }

      id = R.id.ll_ok_button;
      LinearLayout llOkButton = ViewBindings.findChildViewById(rootView, id);
      if (llOkButton == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the cast throws ClassCastException unless
      // the root passed to bind is a RelativeLayout.
      return new LeadGuideItemBinding((RelativeLayout) rootView, flGuideMainView, guideText,
          itemIcon, itemText, llGuideTip, llOkButton, nextText, tvMoney);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/tv_money when only tv_money was absent, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
