/*
 * Binds the user_forget_two_activity layout to typed fields. inflate produces the view tree and
 * passes its root to bind, which looks up nine required descendants of a ConstraintLayout root in
 * a fixed order and gives them to the private constructor. A null lookup ends binding with a
 * NullPointerException naming the missing resource, so callers never see a partly filled binding.
 * The two password fields have different types: etPwd is an EditTextCloseView and etPwd2 a plain
 * EditText.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserForgetTwoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditTextCloseView etPwd;

  /**
   * Declared as plain EditText, unlike etPwd; bind accepts any view at et_pwd2 that is an EditText
   * or a subclass of it.
   */
  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  /**
   * Private; bind is the only caller and passes nine found views.
   */
  private UserForgetTwoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btNext, @NonNull EditTextCloseView etPwd,
      @NonNull EditText etPwd2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tv1, @NonNull ImageView tvLook, @NonNull ImageView tvLook2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgetTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgetTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind gets the layout root; attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_forget_two_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgetTwoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, so construction happens only when none of the
    // nine lookups returned null.
    missingId: {
      // Setting id before each lookup keeps the failing ID available to the error path.
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      // If the view at et_pwd2 is not an EditText, the assignment throws ClassCastException rather
      // than taking the break path.
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.example.liblease.R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The ID comes from com.zalravo.pluginreact and the button's from the app's own package, so
      // both packages' IDs must resolve to views inside this layout.
      id = com.zalravo.pluginreact.R.id.tv_look;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException only after
      // all children were found.
      return new UserForgetTwoActivityBinding((ConstraintLayout) rootView, appToolber, btNext,
          etPwd, etPwd2, ll1, ll2, tv1, tvLook, tvLook2);
    }
    // id holds the first ID, in lookup order, that was not found; later missing views are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
