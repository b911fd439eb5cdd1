/*
 * Gives typed access to the title, content and confirm TextViews of the
 * ship_account_abnormal_dialog layout, rooted in a LinearLayout. The inflate overloads create the
 * view hierarchy, optionally add it to a parent, and delegate to bind, which finds each TextView
 * by id and builds the holder. A missing child stops bind at the first failed lookup and raises an
 * exception naming that id.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;

public final class ShipAccountAbnormalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ShipAccountAbnormalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipAccountAbnormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipAccountAbnormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so root stays the layout's own root; attaching happens below
    // through addView only when asked.
    View root = inflater.inflate(R.layout.ship_account_abnormal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipAccountAbnormalDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // Checked as confirm, content, title; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is needed because the stored root is typed LinearLayout; a root of another class
      // throws ClassCastException.
      return new ShipAccountAbnormalDialogBinding((LinearLayout) rootView, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
