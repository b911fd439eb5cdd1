/*
 * Binds the wisdom_verify_code_view layout: a LinearLayout root holding four LastInputEditText
 * fields. Both inflate overloads inflate the view without attaching it, optionally add it to a
 * parent, and hand it to bind. bind looks up each field in order and throws, naming the first one
 * it cannot find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.LastInputEditText;
import com.zalravo.plugin.wisdom.R;

public final class WisdomVerifyCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etInput1;

  @NonNull
  public final LastInputEditText etInput2;

  @NonNull
  public final LastInputEditText etInput3;

  @NonNull
  public final LastInputEditText etInput4;

  private WisdomVerifyCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etInput1, @NonNull LastInputEditText etInput2,
      @NonNull LastInputEditText etInput3, @NonNull LastInputEditText etInput4) {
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
  public static WisdomVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomVerifyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is done by addView, so root stays the
    // inflated view that bind expects. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wisdom_verify_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomVerifyCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_input_1 to et_input_4. If the first two are found but et_input_3 is not,
    // id still holds R.id.et_input_3 when the block exits, so that ID is reported.
    missingId: {
      id = R.id.et_input_1;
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

      // Built only after all four lookups succeed, so no field is left null. The root must be a
      // LinearLayout or the cast throws.
      return new WisdomVerifyCodeViewBinding((LinearLayout) rootView, etInput1, etInput2, etInput3,
          etInput4);
    }
    // Only reachable by a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
