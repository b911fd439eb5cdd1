/*
 * Ties the views of layout bill_nps_research_select_content_v1 to typed fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. A binding is only built after every lookup succeeds, so every
 * public field is non-null for its whole lifetime. A missing child stops binding with a
 * NullPointerException naming that child's resource id, and a root that is not a ConstraintLayout
 * fails at the cast.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.library.AutoFlowLayout;
import com.zalravo.plugin.order.R;

public final class BillNpsResearchSelectContentV1Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fyEdit;

  @NonNull
  public final AutoFlowLayout historyFlexboxLayout;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final RelativeLayout viewList;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private BillNpsResearchSelectContentV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull FrameLayout fyEdit,
      @NonNull AutoFlowLayout historyFlexboxLayout, @NonNull TextView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvContentSize,
      @NonNull RelativeLayout viewList) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fyEdit = fyEdit;
    this.historyFlexboxLayout = historyFlexboxLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvContentSize = tvContentSize;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillNpsResearchSelectContentV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillNpsResearchSelectContentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the call
    // returns the layout's own top view rather than the parent; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.bill_nps_research_select_content_v1, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillNpsResearchSelectContentV1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the id that was not found. The first missing view in this
    // order is the one reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fy_edit;
      FrameLayout fyEdit = ViewBindings.findChildViewById(rootView, id);
      if (fyEdit == null) {
        break missingId;
      }

      id = R.id.history_flexboxLayout;
      AutoFlowLayout historyFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.viewList;
      RelativeLayout viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BillNpsResearchSelectContentV1Binding((ConstraintLayout) rootView, etContent,
          fyEdit, historyFlexboxLayout, ivIcon, tvContent, tvContentSize, viewList);
    }
    // Example: if et_content is found but fy_edit is not, id is R.id.fy_edit here, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
