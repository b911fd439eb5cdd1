/*
 * Inflates or wraps the message_relevance_dialog layout and exposes its ConstraintLayout root with
 * two Buttons, a Guideline and four TextViews. The inflate overloads end in bind, which fetches
 * the seven children in order and stops at the first missing one. When every view is found the
 * private constructor builds the binding with no null field; otherwise bind throws a
 * NullPointerException with the missing id's resource name.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class MessageRelevanceDialogBinding implements ViewBinding {
  /**
   * Obtained by casting the bound view in bind, so the dialog layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancle;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all seven lookups have returned a view.
   */
  private MessageRelevanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancle, @NonNull Button btOk, @NonNull Guideline guideline2,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.guideline2 = guideline2;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRelevanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRelevanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the returned root is always the inflated view; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.message_relevance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRelevanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids come from three R classes: this app's, com.example.liblease and com.zalravo.libtools.
    // The layout must use the exact id from each one, or the lookup returns null and bind throws.
    missingId: {
      id = R.id.bt_cancle;
      Button btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The Guideline is a View in the tree, so it is required by id like the visible widgets.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from com.zalravo.libtools, not this app's R class.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageRelevanceDialogBinding((ConstraintLayout) rootView, btCancle, btOk,
          guideline2, tv, tv2, tvContent, tvTitle);
    }
    // Whichever R class supplied the id, getResourceName reports it with its package name, so the
    // message shows which package the id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
