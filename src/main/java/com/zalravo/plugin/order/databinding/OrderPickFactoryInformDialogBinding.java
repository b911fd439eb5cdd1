/*
 * Binds a LinearLayout-rooted layout to a check box, an X5WebView and a title text view. Callers
 * inflate through one of the two inflate methods, both of which end in bind, or call bind on an
 * existing view. A binding is returned only if all three children exist.
 */
package com.zalravo.plugin.order.databinding;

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

import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.order.R;

public final class OrderPickFactoryInformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Despite the tv prefix, this field is an X5WebView, not a TextView, matching the R.id.tvContent
   * lookup in bind.
   */
  @NonNull
  public final X5WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  private OrderPickFactoryInformDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull X5WebView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPickFactoryInformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPickFactoryInformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the value handed to bind. When attachToParent is true, the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.order_pick_factory_inform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPickFactoryInformDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view with this ID that is not an X5WebView fails the cast on assignment with
      // ClassCastException.
      X5WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderPickFactoryInformDialogBinding((LinearLayout) rootView, cbCheck, tvContent,
          tvTitle);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
