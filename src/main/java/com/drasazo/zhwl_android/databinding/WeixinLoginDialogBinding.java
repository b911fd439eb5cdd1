/*
 * Binds the weixin_login_dialog layout, a LinearLayout root holding four TextViews. inflate loads
 * the layout and passes the root to bind. bind looks up each TextView in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds an instance whose
 * final fields never change.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class WeixinLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvWeixinCn;

  @NonNull
  public final TextView tvWeixinEn;

  /**
   * The constructor is private, so every instance comes from bind with all four views already
   * checked for null.
   */
  private WeixinLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLeftClick, @NonNull TextView tvWeixinCn, @NonNull TextView tvWeixinEn) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeftClick = tvLeftClick;
    this.tvWeixinCn = tvWeixinCn;
    this.tvWeixinEn = tvWeixinEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeixinLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeixinLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach step. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.weixin_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeixinLoginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // All four ids come from the app's R class. Their order decides which id is reported when
      // more than one view is missing.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tv_weixin_cn;
      TextView tvWeixinCn = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinCn == null) {
        break missingId;
      }

      id = R.id.tv_weixin_en;
      TextView tvWeixinEn = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinEn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WeixinLoginDialogBinding((LinearLayout) rootView, tvContent, tvLeftClick,
          tvWeixinCn, tvWeixinEn);
    }
    // The failed integer id is converted to its package:type/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
