/*
 * Builds a typed holder for the account_info_activity layout. bind resolves ten required child
 * views under the LinearLayout root: an AppToolber, an ImageView, a RecyclerView, four TextViews
 * and three plain Views. Their ids come from the app's R class and from three library R classes,
 * so the layout has to carry each id under the class it is read from. inflate creates the tree and
 * hands it to bind, which fails fast on the first absent id.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * Holds only final references, so the binding and the tree it describes cannot drift apart after
 * construction.
 */
public final class AccountInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvDriverIdcard;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as plain View, so any widget class carrying the id is accepted; only presence is
   * checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAccountInfo;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private AccountInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvDriverIdcard,
      @NonNull TextView tvDriverName, @NonNull TextView tvNext, @NonNull View view,
      @NonNull View viewAccountInfo, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.tvAccountInfo = tvAccountInfo;
    this.tvDriverIdcard = tvDriverIdcard;
    this.tvDriverName = tvDriverName;
    this.tvNext = tvNext;
    this.view = view;
    this.viewAccountInfo = viewAccountInfo;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps root as the inflated view; with
    // true the inflater would return parent instead. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.account_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break always leaves with the id that was just not
    // found. For example, if tv_next is missing, the first six lookups succeed and id holds the
    // library's tv_next id.
    missingId: {
      id = com.zalravo.libtools.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The RecyclerView id is read from a library R class; if the layout used an app-level id of
      // the same name instead, this lookup would return null.
      id = com.zalravo.comm.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_driver_idcard;
      TextView tvDriverIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverIdcard == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // tv_next likewise comes from another library's R class, a third source besides the app and
      // the toolbar's library.
      id = com.example.liblease.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_account_info;
      View viewAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountInfo == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type makes this cast throw ClassCastException.
      return new AccountInfoActivityBinding((LinearLayout) rootView, appToolber, iv, recyclerView,
          tvAccountInfo, tvDriverIdcard, tvDriverName, tvNext, view, viewAccountInfo, viewLine1);
    }
    // Converts the failing id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
