/*
 * Binds the select_company_info_empty_dialogs layout, which exposes only its LinearLayout root and
 * has no child view fields. Both inflate overloads end in bind, which just checks and casts the
 * root.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.certificate.R;

public final class SelectCompanyInfoEmptyDialogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectCompanyInfoEmptyDialogsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanyInfoEmptyDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanyInfoEmptyDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attach is false. addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.select_company_info_empty_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanyInfoEmptyDialogsBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a null root from yielding a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectCompanyInfoEmptyDialogsBinding((LinearLayout) rootView);
  }
}
