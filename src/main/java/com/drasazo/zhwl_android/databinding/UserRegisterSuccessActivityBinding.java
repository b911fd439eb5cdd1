/*
 * Holds the views of the user_register_success_activity layout in final fields so callers reach
 * them without repeated lookups. An instance comes only from inflate, which builds the view tree
 * from the layout resource, or from bind, which takes a tree that already exists; both routes end
 * in bind. bind looks up every required view and calls the private constructor only once all four
 * are found, so a returned object never holds a null field.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserRegisterSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so the static methods are the only way in, and each field is assigned once here and
   * never changes.
   */
  private UserRegisterSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btNext, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root still gets layout params from parent
    // but stays detached. It is added by hand below only when asked, and parent must then be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_register_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id holding the first view that
    // was not found. Views after it are never checked.
    missingId: {
      // The toolbar id comes from the com.zalravo.libtools R class, not this app's R, so the layout
      // must use that library id.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new UserRegisterSuccessActivityBinding((LinearLayout) rootView, appToolber, btNext, iv,
          tv);
    }
    // Example: if the toolbar and btNext are found but iv is missing, id is R.id.iv at the break,
    // so the message ends with the resource name of iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
