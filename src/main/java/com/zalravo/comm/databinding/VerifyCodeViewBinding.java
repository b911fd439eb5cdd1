/*
 * Binds the four LastInputEditText fields of the verify_code_view layout, one per input slot,
 * inside a LinearLayout root. inflate creates the hierarchy and optionally adds it to a parent
 * before calling bind, and bind can also wrap a view inflated elsewhere. bind fetches et_input_1
 * through et_input_4 in numeric order and builds the holder only when all four exist; otherwise it
 * throws, naming the first absent id.
 */
package com.zalravo.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.R;
import com.zalravo.comm.widget.LastInputEditText;

public final class VerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is typed as LastInputEditText, so the layout must use that widget class for these
   * ids.
   */
  @NonNull
  public final LastInputEditText etInput1;

  @NonNull
  public final LastInputEditText etInput2;

  @NonNull
  public final LastInputEditText etInput3;

  @NonNull
  public final LastInputEditText etInput4;

  private VerifyCodeViewBinding(@NonNull LinearLayout rootView, @NonNull LastInputEditText etInput1,
      @NonNull LastInputEditText etInput2, @NonNull LastInputEditText etInput3,
      @NonNull LastInputEditText etInput4) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.etInput4 = etInput4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the bound root is always the layout's own root; a requested attach
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // If both et_input_2 and et_input_4 were missing, id would stop at et_input_2 and only that
    // name would appear in the exception.
    missingId: {
      id = R.id.et_input_1;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than yielding null.
      LastInputEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      LastInputEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.et_input_3;
      LastInputEditText etInput3 = ViewBindings.findChildViewById(rootView, id);
      if (etInput3 == null) {
        break missingId;
      }

      id = R.id.et_input_4;
      LastInputEditText etInput4 = ViewBindings.findChildViewById(rootView, id);
      if (etInput4 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, matching the type returned by getRoot.
      return new VerifyCodeViewBinding((LinearLayout) rootView, etInput1, etInput2, etInput3,
          etInput4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
