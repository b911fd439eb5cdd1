/*
 * Holds typed references to the views of the order_main_list_subscribe_header layout, whose root
 * is a LinearLayout. Callers obtain an instance through inflate, which creates the layout and
 * forwards its root, or through bind on an existing root. bind checks six children by id in a
 * fixed order, takes the root itself as lySubscribeHeaderRoot, and throws NullPointerException
 * naming the first absent id. The class keeps no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderMainListSubscribeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 头部窗口的关闭按钮
   */
  @NonNull
  public final ImageView ivSubScribeClose;

  /**
   * Typed as ImageView, so the view found under iv_subScribe_complete must be an ImageView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivSubScribeComplete;

  /**
   * 首页的订阅按钮
   */
  @NonNull
  public final FrameLayout llSubScribe;

  /**
   * 弹出的成功订阅窗口
   */
  @NonNull
  public final ConstraintLayout llSubScribeComplete;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout lySubscribeHeaderRoot;

  @NonNull
  public final LinearLayout lySubscribeText;

  /**
   * 首页的订阅按钮
   */
  @NonNull
  public final ImageView tvSubScribe;

  private OrderMainListSubscribeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubScribeClose, @NonNull ImageView ivSubScribeComplete,
      @NonNull FrameLayout llSubScribe, @NonNull ConstraintLayout llSubScribeComplete,
      @NonNull LinearLayout lySubscribeHeaderRoot, @NonNull LinearLayout lySubscribeText,
      @NonNull ImageView tvSubScribe) {
    this.rootView = rootView;
    this.ivSubScribeClose = ivSubScribeClose;
    this.ivSubScribeComplete = ivSubScribeComplete;
    this.llSubScribe = llSubScribe;
    this.llSubScribeComplete = llSubScribeComplete;
    this.lySubscribeHeaderRoot = lySubscribeHeaderRoot;
    this.lySubscribeText = lySubscribeText;
    this.tvSubScribe = tvSubScribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainListSubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainListSubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when given, only supplies layout params until addView below
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_main_list_subscribe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainListSubscribeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a run where all six
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.iv_subScribe_close;
      ImageView ivSubScribeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSubScribeClose == null) {
        break missingId;
      }

      id = R.id.iv_subScribe_complete;
      ImageView ivSubScribeComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivSubScribeComplete == null) {
        break missingId;
      }

      id = R.id.ll_subScribe;
      FrameLayout llSubScribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubScribe == null) {
        break missingId;
      }

      id = R.id.ll_subScribe_complete;
      ConstraintLayout llSubScribeComplete = ViewBindings.findChildViewById(rootView, id);
      if (llSubScribeComplete == null) {
        break missingId;
      }

      // Cast rather than found, because the lookup helper searches only below rootView; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lySubscribeHeaderRoot = (LinearLayout) rootView;

      id = R.id.ly_subscribe_text;
      LinearLayout lySubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (lySubscribeText == null) {
        break missingId;
      }

      id = R.id.tv_subScribe;
      ImageView tvSubScribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScribe == null) {
        break missingId;
      }

      return new OrderMainListSubscribeHeaderBinding((LinearLayout) rootView, ivSubScribeClose,
          ivSubScribeComplete, llSubScribe, llSubScribeComplete, lySubscribeHeaderRoot,
          lySubscribeText, tvSubScribe);
    }
    // For example, if ll_subScribe is absent, id still holds R.id.ll_subScribe and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
