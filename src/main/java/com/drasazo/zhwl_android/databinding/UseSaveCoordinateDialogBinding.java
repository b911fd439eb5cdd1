/*
 * Binds the use_save_coordinate_dialog layout: a LinearLayout root holding two ImageViews and two
 * TextViews. inflate creates the layout and passes its root to bind, which finds the four children
 * once, in order, and fails with a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UseSaveCoordinateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as a TextView despite the iv prefix; bind reads the view with id iv_ok as a TextView,
   * so that view must be a TextView or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final TextView ivOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; only bind creates instances, after all four views were found.
   */
  private UseSaveCoordinateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull TextView ivOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivOk = ivOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseSaveCoordinateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseSaveCoordinateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; when asked for, attaching is
    // done by the next lines.
    View root = inflater.inflate(R.layout.use_save_coordinate_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseSaveCoordinateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from another module's R class, so the dialog layout must use that exact id
      // for its close view.
      id = com.zalravo.com.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      TextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UseSaveCoordinateDialogBinding((LinearLayout) rootView, ivClose, ivIcon, ivOk,
          tvContent);
    }
    // Example: if tv_content is missing, the three earlier views were found, id still holds
    // R.id.tv_content, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
