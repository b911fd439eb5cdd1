/*
 * Gives typed access to the ten child views of the home_mind_order_dialog layout, among them a
 * look button, a close image, text views for start, end, freight type, info and money, and a
 * ConstraintLayout held in ivIcon. Inflation creates the layout detached, adds it to a parent only
 * when asked, and passes the new root to bind. bind resolves every id in a fixed order; the first
 * id that cannot be found ends the search and is named in a NullPointerException. A successful
 * bind casts the root to LinearLayout, which getRoot returns.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeMindOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLook;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivIcon is looked up and typed as a ConstraintLayout, so code using it must treat it as a
   * container and not as an image.
   */
  @NonNull
  public final ConstraintLayout ivIcon;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFreightType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStart;

  private HomeMindOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btLook,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ConstraintLayout ivIcon,
      @NonNull LinearLayout ly, @NonNull TextView tvEnd, @NonNull TextView tvFreightType,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btLook = btLook;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ly = ly;
    this.tvEnd = tvEnd;
    this.tvFreightType = tvFreightType;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMindOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMindOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own view; attaching is done
    // separately below when asked.
    View root = inflater.inflate(R.layout.home_mind_order_dialog, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMindOrderDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The ids are checked in the order bt_look, iv, iv_close, ivIcon, ly, tv_end, tv_freightType,
    // tv_info, tv_money, tv_start. For example, if tv_info and tv_money are both absent, only
    // tv_info is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.bt_look;
      Button btLook = ViewBindings.findChildViewById(rootView, id);
      if (btLook == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // ivClose, tvEnd and tvStart take their ids from other modules' R classes; the other seven
      // use this app's R.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ConstraintLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_freightType;
      TextView tvFreightType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.zalravo.libtools.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException only after every lookup has succeeded.
      return new HomeMindOrderDialogBinding((LinearLayout) rootView, btLook, iv, ivClose, ivIcon, ly,
          tvEnd, tvFreightType, tvInfo, tvMoney, tvStart);
    }
    // The name comes from the root's Resources, so the message shows the id's resource name
    // instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
