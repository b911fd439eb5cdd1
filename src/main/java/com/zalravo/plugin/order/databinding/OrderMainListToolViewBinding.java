/*
 * Holds typed references to the four TextView children of the order_main_list_tool_view layout and
 * to its LinearLayout root. The inflate methods create the layout and hand its root to bind, which
 * finds each child by id in declaration order. On the first missing child it throws, naming the
 * absent id; otherwise it returns an immutable instance.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListToolViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 全部
   */
  @NonNull
  public final TextView btnAll;

  /**
   * 整车
   */
  @NonNull
  public final TextView btnBatch;

  /**
   * 专区
   */
  @NonNull
  public final TextView btnPrefecture;

  /**
   * 路线
   */
  @NonNull
  public final TextView btnRoute;

  private OrderMainListToolViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnBatch, @NonNull TextView btnPrefecture, @NonNull TextView btnRoute) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBatch = btnBatch;
    this.btnPrefecture = btnPrefecture;
    this.btnRoute = btnRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_main_list_tool_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListToolViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_batch;
      TextView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.btn_prefecture;
      TextView btnPrefecture = ViewBindings.findChildViewById(rootView, id);
      if (btnPrefecture == null) {
        break missingId;
      }

      id = R.id.btn_route;
      TextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast, so a root that is not
      // a LinearLayout throws ClassCastException here.
      return new OrderMainListToolViewBinding((LinearLayout) rootView, btnAll, btnBatch,
          btnPrefecture, btnRoute);
    }
    // id holds the last id tried, which is the missing one; e.g. btn_prefecture when btn_all and
    // btn_batch were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
