/*
 * Binds the views of the user_register_phone_exist_activity layout, whose root is a
 * ConstraintLayout, to final fields. inflate turns the layout into views and passes the root to
 * bind. bind checks seven ids in a fixed order and throws a NullPointerException naming the first
 * one missing. The ly_phone include is typed with the same UserRegisterIncludeViewBinding as in
 * UserRegisterActivityBinding, so both screens reach its tvPhone and tvWt through lyPhone.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserRegisterPhoneExistActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView iv;

  /**
   * A nested binding, not a view; lyPhone.getRoot gives the include's LinearLayout.
   */
  @NonNull
  public final UserRegisterIncludeViewBinding lyPhone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFindPwd;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private UserRegisterPhoneExistActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btNext, @NonNull ImageView iv,
      @NonNull UserRegisterIncludeViewBinding lyPhone, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvFindPwd) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.iv = iv;
    this.lyPhone = lyPhone;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvFindPwd = tvFindPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterPhoneExistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. Attaching is done separately so that bind receives
   * the inflated root, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static UserRegisterPhoneExistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_phone_exist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterPhoneExistActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The toolbar id is taken from the libtools R class. Lookup compares integers only, so the
      // layout must use that library's id.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The nested bind runs immediately, so a missing tv_phone or tv_wt inside the include throws
      // from UserRegisterIncludeViewBinding before tv, tv2 or tv_find_pwd are checked here.
      id = R.id.ly_phone;
      View lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }
      UserRegisterIncludeViewBinding binding_lyPhone = UserRegisterIncludeViewBinding.bind(lyPhone);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv2's id comes from the liblease R class, while tv and tv_find_pwd use the app's own R.
      id = com.example.liblease.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwd == null) {
        break missingId;
      }

      return new UserRegisterPhoneExistActivityBinding((ConstraintLayout) rootView, appToolber,
          btNext, iv, binding_lyPhone, tv, tv2, tvFindPwd);
    }
    // Only the first missing id is reported: if both btNext and tv_find_pwd are absent, the
    // message names btNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
