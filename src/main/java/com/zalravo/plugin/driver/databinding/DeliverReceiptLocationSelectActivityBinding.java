/*
 * Binds a LinearLayout-rooted layout to typed fields: an InputViewClick, an InputViewEdit, a
 * toolbar and a text view. inflate always delegates to bind. bind looks up the four IDs in the
 * order listed and either returns the filled holder or throws, naming the first missing view.
 */
package com.zalravo.plugin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.plugin.driver.R;

public final class DeliverReceiptLocationSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick chooseArea;

  @NonNull
  public final InputViewEdit inputAddress;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSelect;

  private DeliverReceiptLocationSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick chooseArea, @NonNull InputViewEdit inputAddress,
      @NonNull AppToolber toolbar, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.chooseArea = chooseArea;
    this.inputAddress = inputAddress;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params while the returned view stays the layout
    // root that bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_receipt_location_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptLocationSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a break happens it refers to exactly the view
    // that was missing.
    missingId: {
      id = R.id.chooseArea;
      InputViewClick chooseArea = ViewBindings.findChildViewById(rootView, id);
      if (chooseArea == null) {
        break missingId;
      }

      id = R.id.input_address;
      InputViewEdit inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place instances are created.
      return new DeliverReceiptLocationSelectActivityBinding((LinearLayout) rootView, chooseArea,
          inputAddress, toolbar, tvSelect);
    }
    // If chooseArea exists but input_address does not, id is R.id.input_address here, and toolbar
    // and tvSelect were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
