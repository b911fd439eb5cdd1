/*
 * Holds typed references to the children of a dialog layout whose root is a FrameLayout: a
 * LinearLayout, a RecyclerView and seven text views. inflate loads the layout and passes the root
 * to bind. bind looks up each id in declaration order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderPickAntiDraudDialog2Binding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts it to FrameLayout, a layout whose root changes type
   * must have this field changed with it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyOk;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager, so the caller
   * must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  private OrderPickAntiDraudDialog2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyOk, @NonNull RecyclerView recyclerViewAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBack, @NonNull TextView tvContent,
      @NonNull TextView tvLine, @NonNull TextView tvOk, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyOk = lyOk;
    this.recyclerViewAddress = recyclerViewAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvOk = tvOk;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickAntiDraudDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickAntiDraudDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params at this point. Attaching is handled
    // separately below, according to attachToParent.
    View root = inflater.inflate(R.layout.order_pick_anti_draud_dialog2, parent, false);
    // A true flag with a null parent would fail on addView, so parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickAntiDraudDialog2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any null result breaks out of the block before the
    // constructor. id is overwritten before each lookup, so a break leaves it holding the failed
    // id. For example, if ly_ok resolves but recyclerView_address does not, id is
    // R.id.recyclerView_address.
    missingId: {
      id = R.id.ly_ok;
      LinearLayout lyOk = ViewBindings.findChildViewById(rootView, id);
      if (lyOk == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine children are found, so a missing child
      // is reported before a wrong root type.
      return new OrderPickAntiDraudDialog2Binding((FrameLayout) rootView, lyOk, recyclerViewAddress,
          tvAddressTitle, tvBack, tvContent, tvLine, tvOk, tvSelectTitle, tvTitle);
    }
    // The resource name, rather than the number, goes into the exception message, and no binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
