/*
 * Binds the wisdom_settle_select_pop_view layout under a LinearLayout root. It holds a plain View
 * named back, two TextViews btnClear and btnCommit, six EditTextCloseView inputs and the
 * LinearLayout llBottom. Each inflate overload produces the view tree and hands it to bind, which
 * finds the ten children by id in a fixed order and throws on the first one missing. The public
 * fields are final and set only by the private constructor, so every read of a field returns the
 * view captured at bind time.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomSettleSelectPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as plain View, so bind accepts any view class under this id and checks only
   * that it is present.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCommit;

  /**
   * etMoney1 and etMoney2 are two distinct views with their own ids. bind requires both, so a
   * layout with only one of them fails to bind.
   */
  @NonNull
  public final EditTextCloseView etMoney1;

  @NonNull
  public final EditTextCloseView etMoney2;

  @NonNull
  public final EditTextCloseView etSearchCargoName;

  @NonNull
  public final EditTextCloseView etSearchCarrierName;

  @NonNull
  public final EditTextCloseView etSearchOrderId;

  @NonNull
  public final EditTextCloseView etSearchPlateNumber;

  @NonNull
  public final LinearLayout llBottom;

  private WisdomSettleSelectPopViewBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull TextView btnClear, @NonNull TextView btnCommit, @NonNull EditTextCloseView etMoney1,
      @NonNull EditTextCloseView etMoney2, @NonNull EditTextCloseView etSearchCargoName,
      @NonNull EditTextCloseView etSearchCarrierName, @NonNull EditTextCloseView etSearchOrderId,
      @NonNull EditTextCloseView etSearchPlateNumber, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.back = back;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.etMoney1 = etMoney1;
    this.etMoney2 = etMoney2;
    this.etSearchCargoName = etSearchCargoName;
    this.etSearchCarrierName = etSearchCarrierName;
    this.etSearchOrderId = etSearchOrderId;
    this.etSearchPlateNumber = etSearchPlateNumber;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomSettleSelectPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomSettleSelectPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // When attachToParent is true, the root is then added as the parent's last child, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_settle_select_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomSettleSelectPopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If btn_commit were missing, back and btn_clear would be found first. id would then hold the
    // btn_commit id, and the break would skip the remaining seven lookups.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etMoney1;
      EditTextCloseView etMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (etMoney1 == null) {
        break missingId;
      }

      id = R.id.etMoney2;
      EditTextCloseView etMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (etMoney2 == null) {
        break missingId;
      }

      id = R.id.etSearchCargoName;
      EditTextCloseView etSearchCargoName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCargoName == null) {
        break missingId;
      }

      id = R.id.etSearchCarrierName;
      EditTextCloseView etSearchCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCarrierName == null) {
        break missingId;
      }

      id = R.id.etSearchOrderId;
      EditTextCloseView etSearchOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOrderId == null) {
        break missingId;
      }

      id = R.id.etSearchPlateNumber;
      EditTextCloseView etSearchPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPlateNumber == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the return type of getRoot.
      return new WisdomSettleSelectPopViewBinding((LinearLayout) rootView, back, btnClear,
          btnCommit, etMoney1, etMoney2, etSearchCargoName, etSearchCarrierName, etSearchOrderId,
          etSearchPlateNumber, llBottom);
    }
    // Only the break path gets here. The message carries the resource name of the first missing
    // id, and the NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
