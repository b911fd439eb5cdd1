/*
 * Binds the wisdom_bank_list_invalid_empty layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate hands the new tree to bind as in the other bindings,
 * but bind performs no id lookups.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.plugin.wisdom.R;

public final class WisdomBankListInvalidEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WisdomBankListInvalidEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankListInvalidEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankListInvalidEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wisdom_bank_list_invalid_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankListInvalidEmptyBinding bind(@NonNull View rootView) {
    // There are no children to resolve and so no missingId block, which leaves this explicit check
    // as the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the supplied view is not a LinearLayout.
    return new WisdomBankListInvalidEmptyBinding((LinearLayout) rootView);
  }
}
