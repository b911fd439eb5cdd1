/*
 * Gives typed access to the dialog_uicys_get_money layout: a LinearLayout root, two LinearLayouts
 * with ids dialog_uicys_no and dialog_uicys_yes, and an EditText with id money. inflate builds the
 * tree and passes its root to bind, and bind finds the three views in that order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class DialogUicysGetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogUicysNo;

  @NonNull
  public final LinearLayout dialogUicysYes;

  /**
   * The only editable view here; the binding neither reads nor checks its text, so parsing and
   * validating what is typed is left to the caller.
   */
  @NonNull
  public final EditText money;

  private DialogUicysGetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogUicysNo, @NonNull LinearLayout dialogUicysYes,
      @NonNull EditText money) {
    this.rootView = rootView;
    this.dialogUicysNo = dialogUicysNo;
    this.dialogUicysYes = dialogUicysYes;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUicysGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUicysGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uicys_get_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUicysGetMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so leaving the block by a break keeps the id of the
    // first view that was not found for the error message.
    missingId: {
      id = R.id.dialog_uicys_no;
      LinearLayout dialogUicysNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogUicysNo == null) {
        break missingId;
      }

      id = R.id.dialog_uicys_yes;
      LinearLayout dialogUicysYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogUicysYes == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all three lookups succeed, so a different root
      // type fails here with ClassCastException.
      return new DialogUicysGetMoneyBinding((LinearLayout) rootView, dialogUicysNo, dialogUicysYes,
          money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
