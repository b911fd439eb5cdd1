/*
 * Wraps the views of the order_bill_container_goodsinfo_fragment layout in one object with typed,
 * non-null fields. Either inflate overload creates the layout and hands the new root to bind. bind
 * can also be called directly on a root that was inflated elsewhere. It resolves fourteen child
 * views by id in a fixed order and calls the private constructor only when every one is found, so
 * a built instance never holds a missing view.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;

public final class OrderBillContainerGoodsinfoFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that type; it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor and is never null, because bind checks
   * every lookup before constructing.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clSelectContainer;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final TextView etSelectContainer;

  @NonNull
  public final ListViewForScrollView lvContainer;

  @NonNull
  public final ListViewForScrollView lvContainerSelect;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContainerTop;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSelectContainer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded; arguments
   * arrive in the same order as the fields.
   */
  private OrderBillContainerGoodsinfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clSelectContainer, @NonNull EditTextCloseView etAccount,
      @NonNull TextView etSelectContainer, @NonNull ListViewForScrollView lvContainer,
      @NonNull ListViewForScrollView lvContainerSelect, @NonNull TextView tv2,
      @NonNull TextView tvContainerTop, @NonNull TextView tvIcon,
      @NonNull TextView tvSelectContainer, @NonNull TextView tvType, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.clInput = clInput;
    this.clSelectContainer = clSelectContainer;
    this.etAccount = etAccount;
    this.etSelectContainer = etSelectContainer;
    this.lvContainer = lvContainer;
    this.lvContainerSelect = lvContainerSelect;
    this.tv2 = tv2;
    this.tvContainerTop = tvContainerTop;
    this.tvIcon = tvIcon;
    this.tvSelectContainer = tvSelectContainer;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns the view passed to bind, which is the ancestor of every bound child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, and the caller adds
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderBillContainerGoodsinfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBillContainerGoodsinfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent only lets the inflater build layout parameters
    // that fit it; any attaching is done just below by addView.
    View root = inflater.inflate(R.layout.order_bill_container_goodsinfo_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the lookups search its descendants through
   * ViewBindings.findChildViewById, and the final cast fails for any root type other than
   * ConstraintLayout.
   */
  @NonNull
  public static OrderBillContainerGoodsinfoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that was
      // not found; if both cl_input and tv_type are absent, only cl_input is reported because it
      // is checked first.
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_select_container;
      ConstraintLayout clSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSelectContainer == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_select_container;
      TextView etSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (etSelectContainer == null) {
        break missingId;
      }

      id = R.id.lv_container;
      ListViewForScrollView lvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContainer == null) {
        break missingId;
      }

      id = R.id.lv_container_select;
      ListViewForScrollView lvContainerSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvContainerSelect == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_container_top;
      TextView tvContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerTop == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_container;
      TextView tvSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContainer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new OrderBillContainerGoodsinfoFragmentBinding((ConstraintLayout) rootView, cl2,
          clInput, clSelectContainer, etAccount, etSelectContainer, lvContainer,
          lvContainerSelect, tv2, tvContainerTop, tvIcon, tvSelectContainer, tvType, viewLine,
          viewLine1);
    }
    // Turns the numeric id into its resource name, of the form package:id/view_line1 when only
    // view_line1 was missing, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
