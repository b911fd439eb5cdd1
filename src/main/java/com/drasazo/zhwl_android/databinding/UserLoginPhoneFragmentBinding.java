/*
 * Binds the views of the phone-login layout so callers get typed references instead of repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind, which finds each
 * required child by id and either returns a filled instance or throws, naming the first view it
 * could not find. The instance holds only final references taken at bind time, so views later
 * removed or replaced in the tree are not tracked.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.user.widget.AgreementView;

public final class UserLoginPhoneFragmentBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to ConstraintLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvInviteReward;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private UserLoginPhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull Button btLogin,
      @NonNull EditTextCloseView etAccount, @NonNull EditText etInviteCode, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvChangePhone, @NonNull TextView tvInviteReward) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etInviteCode = etInviteCode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChangePhone = tvChangePhone;
    this.tvInviteReward = tvInviteReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate returns the parent rather than the layout
    // root when it attaches, and bind needs the root; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.user_login_phone_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the constructor is skipped and control reaches the error path below.
    missingId: {
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      // This id comes from another module's R class, but the search still runs in this layout's
      // tree, so the layout must contain a view with that id.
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

      id = R.id.tvChangePhone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvInviteReward;
      TextView tvInviteReward = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new UserLoginPhoneFragmentBinding((ConstraintLayout) rootView, agreementView, btLogin,
          etAccount, etInviteCode, tv1, tv2, tvChangePhone, tvInviteReward);
    }
    // Example: if btLogin is absent, id still holds R.id.btLogin, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
