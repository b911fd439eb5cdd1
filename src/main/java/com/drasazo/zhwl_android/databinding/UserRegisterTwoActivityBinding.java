/*
 * Binds the user_register_two_activity layout: a ConstraintLayout root with eleven required
 * children, one of which is wrapped in its own nested binding. inflate creates the tree from the
 * layout and always hands it to bind. bind checks the children one after another and fills the
 * final fields through the private constructor. Any missing child stops the process with a
 * NullPointerException that names it. The nested lyPhone binding is built in the middle of that
 * sequence, before the last three checks.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserRegisterTwoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwdTwo;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout ly2;

  /**
   * Holds a nested binding rather than a plain view. It is built from the child with id ly_phone,
   * so its contents come from that included view.
   */
  @NonNull
  public final UserRegisterIncludeViewBinding lyPhone;

  @NonNull
  public final ImageView tvOneLook;

  @NonNull
  public final ImageView tvTwoLook;

  @NonNull
  public final View vLine;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private UserRegisterTwoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwdTwo, @NonNull ImageView iv, @NonNull LinearLayout ly,
      @NonNull LinearLayout ly2, @NonNull UserRegisterIncludeViewBinding lyPhone,
      @NonNull ImageView tvOneLook, @NonNull ImageView tvTwoLook, @NonNull View vLine) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwdTwo = etPwdTwo;
    this.iv = iv;
    this.ly = ly;
    this.ly2 = ly2;
    this.lyPhone = lyPhone;
    this.tvOneLook = tvOneLook;
    this.tvTwoLook = tvTwoLook;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root takes layout params from parent and
    // is added manually only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_register_two_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterTwoActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break carries out the id that failed. Checks run
    // in field order, and the first miss ends the block.
    missingId: {
      // Toolbar id is taken from com.zalravo.libtools.R; the rest come from this app's R.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdTwo;
      EditTextCloseView etPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPwdTwo == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      // ly_phone is fetched as a plain View because the field stores a binding rather than the
      // view itself. The view is passed to the include binding's bind right after the null check.
      View lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }
      // The nested binding is created before tvOneLook, tvTwoLook and vLine are checked. If one of
      // those is missing, this binding is dropped and the exception reports that later id.
      UserRegisterIncludeViewBinding binding_lyPhone = UserRegisterIncludeViewBinding.bind(lyPhone);

      id = R.id.tvOneLook;
      ImageView tvOneLook = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLook == null) {
        break missingId;
      }

      id = R.id.tvTwoLook;
      ImageView tvTwoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLook == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all eleven lookups succeed.
      return new UserRegisterTwoActivityBinding((ConstraintLayout) rootView, appToolber, btOK, etPwd,
          etPwdTwo, iv, ly, ly2, binding_lyPhone, tvOneLook, tvTwoLook, vLine);
    }
    // Example: if every view up to tvOneLook exists but tvTwoLook does not, the loop breaks with
    // id equal to R.id.tvTwoLook, and getResourceName turns it into the readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
