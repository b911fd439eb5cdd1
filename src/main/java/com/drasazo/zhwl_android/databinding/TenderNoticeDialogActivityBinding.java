/*
 * Holds typed references to six views of the tender notice dialog layout, under a LinearLayout
 * root. These are the clNoShow container, the ivClose and ivNoShow images, and the tvClose,
 * tvContent and tvNoShow texts. inflate builds the view tree and passes its root to bind, which
 * resolves the views one by one in that order. The holder is created only after every lookup
 * succeeds. The first view not found ends the bind with an exception naming its id, so callers
 * never receive a partly filled holder.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class TenderNoticeDialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoShow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoShow;

  private TenderNoticeDialogActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoShow, @NonNull ImageView ivClose, @NonNull ImageView ivNoShow,
      @NonNull TextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvNoShow) {
    this.rootView = rootView;
    this.clNoShow = clNoShow;
    this.ivClose = ivClose;
    this.ivNoShow = ivNoShow;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvNoShow = tvNoShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenderNoticeDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenderNoticeDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters to the root. The
    // explicit addView then attaches it when requested; with a null parent that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.tender_notice_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenderNoticeDialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor, and control falls to the throw
    // below with id still naming the failed lookup.
    missingId: {
      id = R.id.clNoShow;
      ConstraintLayout clNoShow = ViewBindings.findChildViewById(rootView, id);
      if (clNoShow == null) {
        break missingId;
      }

      // This id comes from another module's R class. Lookup compares numeric ids, so the dialog
      // layout must reference this same resource, or the result is null and bind fails.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoShow;
      ImageView ivNoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShow == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoShow;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new TenderNoticeDialogActivityBinding((LinearLayout) rootView, clNoShow, ivClose,
          ivNoShow, tvClose, tvContent, tvNoShow);
    }
    // The resource name, for example a package:id/tv_content form, makes the failing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
