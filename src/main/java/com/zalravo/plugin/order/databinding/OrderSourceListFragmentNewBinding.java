/*
 * Binds the order source list fragment layout, whose root is a FrameLayout. inflate builds the
 * layout without attaching it, optionally adds it to the parent, and then calls bind on the new
 * root. bind performs seventeen child lookups in order and throws naming the first missing id. One
 * found view is handed to the tab-expand panel's own binding, and the root itself serves as
 * sourceListLayout, so the binding holds eighteen public fields.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.SlidingTabLayout;
import com.zalravo.plugin.order.source.list.view.OrderMainToolbar;
import com.zalravo.plugin.order.source.list.view.OrderRollLayout;
import com.zalravo.plugin.order.source.list.view.OrderTipsLayout;

public final class OrderSourceListFragmentNewBinding implements ViewBinding {
  /**
   * Same object as sourceListLayout; both come from the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AuthentView authentView;

  @NonNull
  public final OrderRollLayout documentMarqueeInformView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout fl1;

  @NonNull
  public final LinearLayout flTop;

  @NonNull
  public final ImageView ivSourceBg;

  /**
   * Not a view but a nested binding, built by passing the view found under ll_tab_expand to that
   * binding's own bind, so its views are reached through this field.
   */
  @NonNull
  public final OrderSourceTabExpandPanelBinding llTabExpand;

  @NonNull
  public final LinearLayout llTabExpandOverlay;

  @NonNull
  public final LinearLayout llTabRow;

  @NonNull
  public final LoginView loginView;

  @NonNull
  public final OrderMainToolbar orderMainToolBar;

  @NonNull
  public final OrderTipsLayout orderTipsView;

  /**
   * No separate lookup backs this field; it is the root view itself.
   */
  @NonNull
  public final FrameLayout sourceListLayout;

  @NonNull
  public final RollLayout sourceMarqueeInformView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTabMore;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTabExpandMask;

  private OrderSourceListFragmentNewBinding(@NonNull FrameLayout rootView,
      @NonNull AuthentView authentView, @NonNull OrderRollLayout documentMarqueeInformView,
      @NonNull FrameLayout fl, @NonNull LinearLayout fl1, @NonNull LinearLayout flTop,
      @NonNull ImageView ivSourceBg, @NonNull OrderSourceTabExpandPanelBinding llTabExpand,
      @NonNull LinearLayout llTabExpandOverlay, @NonNull LinearLayout llTabRow,
      @NonNull LoginView loginView, @NonNull OrderMainToolbar orderMainToolBar,
      @NonNull OrderTipsLayout orderTipsView, @NonNull FrameLayout sourceListLayout,
      @NonNull RollLayout sourceMarqueeInformView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvTabMore, @NonNull ViewPager viewPager, @NonNull View viewTabExpandMask) {
    this.rootView = rootView;
    this.authentView = authentView;
    this.documentMarqueeInformView = documentMarqueeInformView;
    this.fl = fl;
    this.fl1 = fl1;
    this.flTop = flTop;
    this.ivSourceBg = ivSourceBg;
    this.llTabExpand = llTabExpand;
    this.llTabExpandOverlay = llTabExpandOverlay;
    this.llTabRow = llTabRow;
    this.loginView = loginView;
    this.orderMainToolBar = orderMainToolBar;
    this.orderTipsView = orderTipsView;
    this.sourceListLayout = sourceListLayout;
    this.sourceMarqueeInformView = sourceMarqueeInformView;
    this.tabLayout = tabLayout;
    this.tvTabMore = tvTabMore;
    this.viewPager = viewPager;
    this.viewTabExpandMask = viewTabExpandMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceListFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout params are built for
    // parent but the view is added only below, when asked.
    View root = inflater.inflate(R.layout.order_source_list_fragment_new, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceListFragmentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.authent_view;
      AuthentView authentView = ViewBindings.findChildViewById(rootView, id);
      if (authentView == null) {
        break missingId;
      }

      id = R.id.document_marquee_inform_view;
      OrderRollLayout documentMarqueeInformView = ViewBindings.findChildViewById(rootView, id);
      if (documentMarqueeInformView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl1;
      LinearLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_top;
      LinearLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_source_bg;
      ImageView ivSourceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceBg == null) {
        break missingId;
      }

      id = R.id.ll_tab_expand;
      // Looked up as a plain View because the nested binding does its own typed lookups inside it.
      View llTabExpand = ViewBindings.findChildViewById(rootView, id);
      if (llTabExpand == null) {
        break missingId;
      }
      // Runs before the later lookups here, so a view missing inside the panel is reported by the
      // nested bind, even when later ids here are missing too.
      OrderSourceTabExpandPanelBinding binding_llTabExpand = OrderSourceTabExpandPanelBinding.bind(llTabExpand);

      id = R.id.ll_tab_expand_overlay;
      LinearLayout llTabExpandOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llTabExpandOverlay == null) {
        break missingId;
      }

      id = R.id.ll_tab_row;
      LinearLayout llTabRow = ViewBindings.findChildViewById(rootView, id);
      if (llTabRow == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.order_main_tool_bar;
      OrderMainToolbar orderMainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (orderMainToolBar == null) {
        break missingId;
      }

      id = R.id.order_tips_view;
      OrderTipsLayout orderTipsView = ViewBindings.findChildViewById(rootView, id);
      if (orderTipsView == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a FrameLayout fails with
      // ClassCastException and never reaches the missing-id message.
      FrameLayout sourceListLayout = (FrameLayout) rootView;

      id = R.id.source_marquee_inform_view;
      RollLayout sourceMarqueeInformView = ViewBindings.findChildViewById(rootView, id);
      if (sourceMarqueeInformView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_more;
      TextView tvTabMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_expand_mask;
      View viewTabExpandMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTabExpandMask == null) {
        break missingId;
      }

      // The root is cast again here, giving the same instance already stored as sourceListLayout.
      return new OrderSourceListFragmentNewBinding((FrameLayout) rootView, authentView,
          documentMarqueeInformView, fl, fl1, flTop, ivSourceBg, binding_llTabExpand,
          llTabExpandOverlay, llTabRow, loginView, orderMainToolBar, orderTipsView,
          sourceListLayout, sourceMarqueeInformView, tabLayout, tvTabMore, viewPager,
          viewTabExpandMask);
    }
    // id holds the failed lookup; for example, a missing tv_tab_more leaves R.id.tv_tab_more for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
