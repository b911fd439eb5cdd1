/*
 * Binds a LinearLayout-rooted layout holding three buttons, two EditText fields and a title text,
 * so the owning screen reaches them through typed fields. inflate builds the tree and defers to
 * bind, which resolves the six ids in order and throws with the name of the first one not found.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class SdkTestActionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDevice;

  @NonNull
  public final Button btEnd;

  @NonNull
  public final Button btStart;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final TextView tvTitle;

  private SdkTestActionActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btDevice,
      @NonNull Button btEnd, @NonNull Button btStart, @NonNull EditText etContent,
      @NonNull EditText etOrderId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDevice = btDevice;
    this.btEnd = btEnd;
    this.btStart = btStart;
    this.etContent = etContent;
    this.etOrderId = etOrderId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkTestActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; use the three-argument form to add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkTestActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays out of this call, so the result is always the layout root that is
    // passed to bind.
    View root = inflater.inflate(R.layout.sdk_test_action_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkTestActionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five ids before tv_title come from this module's R class; a missing one stops the
      // lookup there, and the later views are not searched.
      id = R.id.bt_device;
      Button btDevice = ViewBindings.findChildViewById(rootView, id);
      if (btDevice == null) {
        break missingId;
      }

      id = R.id.bt_end;
      Button btEnd = ViewBindings.findChildViewById(rootView, id);
      if (btEnd == null) {
        break missingId;
      }

      id = R.id.bt_start;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_orderId;
      EditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      // tv_title comes from the libtools R class, the same id SecurityCheckTrainItemBinding binds,
      // so both layouts must use that module's id.
      id = com.zalravo.libtools.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout for this cast.
      return new SdkTestActionActivityBinding((LinearLayout) rootView, btDevice, btEnd, btStart,
          etContent, etOrderId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
