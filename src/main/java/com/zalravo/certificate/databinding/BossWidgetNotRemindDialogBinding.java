/*
 * Binds the boss_widget_not_remind_dialog layout, a LinearLayout root with two TextViews and a
 * CheckBox, to final typed fields. inflate builds the tree and passes it to bind. bind looks up
 * the three children in order and returns a binding only when all are found; otherwise it throws
 * with the name of the first missing id.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

public final class BossWidgetNotRemindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as CheckBox despite its prefix, so its checked state is read and set through this field.
   */
  @NonNull
  public final CheckBox tvNotRemind;

  @NonNull
  public final TextView tvRightClick;

  private BossWidgetNotRemindDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull CheckBox tvNotRemind, @NonNull TextView tvRightClick) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNotRemind = tvNotRemind;
    this.tvRightClick = tvRightClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossWidgetNotRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the dialog root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossWidgetNotRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the addView below attaches it once, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.boss_widget_not_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossWidgetNotRemindDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it after a break.
    int id;
    missingId: {
      // Resolved first: if tvContent is missing, tv_not_remind and tvRightClick are never
      // searched.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_remind;
      CheckBox tvNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRemind == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeeded.
      return new BossWidgetNotRemindDialogBinding((LinearLayout) rootView, tvContent, tvNotRemind,
          tvRightClick);
    }
    // For example, if tv_not_remind is absent, tvContent resolves, id holds R.id.tv_not_remind,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
