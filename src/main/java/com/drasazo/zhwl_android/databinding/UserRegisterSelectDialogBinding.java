/*
 * Binds the four text views of the user_register_select_dialog layout, which has a LinearLayout
 * root, to final fields. inflate builds the tree, and bind looks up bt_cancle, bt_ok, tv_1 and
 * tv_2 in that order. It returns the binding when all four exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class UserRegisterSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so code using btCancle and btOk gets only TextView's API.
   */
  @NonNull
  public final TextView btCancle;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private UserRegisterSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCancle, @NonNull TextView btOk, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btOk = btOk;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. The inflated
   * root, not the parent, is what gets bound.
   */
  @NonNull
  public static UserRegisterSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // tv_1 and tv_2 take their ids from the liblease R class, while bt_cancle and bt_ok use the
      // app's own. Lookup compares integers only, so the layout must carry exactly these ids.
      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserRegisterSelectDialogBinding((LinearLayout) rootView, btCancle, btOk, tv1, tv2);
    }
    // The message names the first missing id in lookup order; with bt_ok and tv_2 both absent, it
    // names bt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
