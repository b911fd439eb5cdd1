/*
 * Wraps the view_network_tip_bar layout: a LinearLayout root and one TextView for the message. The
 * root is exposed both through getRoot and as the networkTipBarRoot field. bind performs one
 * lookup and throws a NullPointerException that names the id if the TextView is absent.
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

public final class ViewNetworkTipBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkTipBarRoot;

  @NonNull
  public final TextView tvNetworkTipMsg;

  private ViewNetworkTipBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkTipBarRoot, @NonNull TextView tvNetworkTipMsg) {
    this.rootView = rootView;
    this.networkTipBarRoot = networkTipBarRoot;
    this.tvNetworkTipMsg = tvNetworkTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkTipBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkTipBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_network_tip_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkTipBarBinding bind(@NonNull View rootView) {
    // networkTipBarRoot is the root itself after a cast, not the result of a lookup, so it can
    // never be missing. It always refers to the same object that getRoot returns.
    LinearLayout networkTipBarRoot = (LinearLayout) rootView;

    String missingId;
    int id;

    // With only one child to find, the throw happens right here rather than after a labeled block.
    id = R.id.tv_network_tip_msg;
    TextView tvNetworkTipMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvNetworkTipMsg == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewNetworkTipBarBinding((LinearLayout) rootView, networkTipBarRoot,
        tvNetworkTipMsg);
  }
}
