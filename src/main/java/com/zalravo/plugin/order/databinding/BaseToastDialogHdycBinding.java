/*
 * Binds the base_toast_dialog_hdyc layout, whose root is a LinearLayout holding a FrameLayout, an
 * ImageView, four TextViews and a View. The two inflate overloads create the view tree and hand
 * its root to bind. bind resolves each child by id in one fixed order and builds the binding only
 * when all seven are found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

import com.zalravo.plugin.order.R;

public final class BaseToastDialogHdycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fyContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private BaseToastDialogHdycBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyContent, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvLeftClick, @NonNull TextView tvRightClick, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.fyContent = fyContent;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToastDialogHdycBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no container and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToastDialogHdycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added on the
    // next line, and a null parent then fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.base_toast_dialog_hdyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToastDialogHdycBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of the block, id
    // still holds the failing view's id. For example, if only vLine is missing, the first six
    // views are found and the error names R.id.vLine.
    missingId: {
      id = R.id.fyContent;
      FrameLayout fyContent = ViewBindings.findChildViewById(rootView, id);
      if (fyContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // findChildViewById searches below rootView. The root itself is not among the views it can
      // return.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root was inflated from a
      // layout with another root type.
      return new BaseToastDialogHdycBinding((LinearLayout) rootView, fyContent, ivClose, tvContent,
          tvLeftClick, tvRightClick, tvTitle, vLine);
    }
    // Only a break reaches this point; a complete lookup returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
