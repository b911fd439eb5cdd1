/*
 * Binds the order_source_tab_expand_panel layout, a LinearLayout root with a collapse row and a
 * RecyclerView of tabs, to final fields. bind, reached from either inflate overload, finds both
 * children by id and returns a binding only when both exist. A missing child ends in
 * NullPointerException naming its id.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * 展开面板布局 - 包含折叠按钮和展开的 Tab 列表
 */
public final class OrderSourceTabExpandPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabCollapse;

  @NonNull
  public final RecyclerView rvTabExpand;

  private OrderSourceTabExpandPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabCollapse, @NonNull RecyclerView rvTabExpand) {
    this.rootView = rootView;
    this.llTabCollapse = llTabCollapse;
    this.rvTabExpand = rvTabExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSourceTabExpandPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSourceTabExpandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the panel root itself
    // rather than on parent.
    View root = inflater.inflate(R.layout.order_source_tab_expand_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSourceTabExpandPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_tab_collapse is resolved before rv_tab_expand, so it is the one reported when both are
      // absent.
      id = R.id.ll_tab_collapse;
      LinearLayout llTabCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llTabCollapse == null) {
        break missingId;
      }

      id = R.id.rv_tab_expand;
      RecyclerView rvTabExpand = ViewBindings.findChildViewById(rootView, id);
      if (rvTabExpand == null) {
        break missingId;
      }

      return new OrderSourceTabExpandPanelBinding((LinearLayout) rootView, llTabCollapse,
          rvTabExpand);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
