/*
 * Looks up twenty-five child views by id in an inflated layout and exposes them as typed final
 * fields, with a LinearLayout as the root. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to a parent, then pass the new root to bind.
 * bind checks every id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Several ids
 * come from other packages' R classes, but lookup uses only the integer value.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.RefreshHeaderView;

/**
 * Each field is final and set once by the private constructor, so a binding always refers to the
 * view tree it was bound against and cannot be pointed at another.
 */
public final class UserIntegralActivityBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it, so getRoot can return the narrower type
   * without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is this project's AppToolber widget. bind assigns whatever view carries this id
   * to it, so a different view class there fails with ClassCastException.
   */
  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final FrameLayout fy;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJh;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout lyDaily;

  @NonNull
  public final LinearLayout lyNovice;

  @NonNull
  public final LinearLayout lyTaskView;

  @NonNull
  public final RecyclerView signInRecyclerView;

  @NonNull
  public final RefreshHeaderView swipeRefreshHeader;

  @NonNull
  public final NestedScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNovice;

  @NonNull
  public final TextView tvRewardTime;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvSignInValue;

  @NonNull
  public final TextView tvSingInDes;

  /**
   * The three numbered fields have different types, a LinearLayout, a TextView and a RecyclerView,
   * so the numbering does not mean they can be used in place of each other.
   */
  @NonNull
  public final LinearLayout viewWelfare1;

  @NonNull
  public final TextView viewWelfare2;

  @NonNull
  public final RecyclerView viewWelfare3;

  /**
   * Private, so a binding exists only once bind has confirmed that all twenty-five views are
   * present. That is what makes every field non-null.
   */
  private UserIntegralActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull FrameLayout fy, @NonNull ImageView iv,
      @NonNull ImageView ivHead, @NonNull ImageView ivJh, @NonNull LinearLayout llSign,
      @NonNull LinearLayout lyDaily, @NonNull LinearLayout lyNovice,
      @NonNull LinearLayout lyTaskView, @NonNull RecyclerView signInRecyclerView,
      @NonNull RefreshHeaderView swipeRefreshHeader, @NonNull NestedScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvDaily,
      @NonNull TextView tvExpire, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvNovice, @NonNull TextView tvRewardTime, @NonNull TextView tvSignInTitle,
      @NonNull TextView tvSignInValue, @NonNull TextView tvSingInDes,
      @NonNull LinearLayout viewWelfare1, @NonNull TextView viewWelfare2,
      @NonNull RecyclerView viewWelfare3) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.fy = fy;
    this.iv = iv;
    this.ivHead = ivHead;
    this.ivJh = ivJh;
    this.llSign = llSign;
    this.lyDaily = lyDaily;
    this.lyNovice = lyNovice;
    this.lyTaskView = lyTaskView;
    this.signInRecyclerView = signInRecyclerView;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvDaily = tvDaily;
    this.tvExpire = tvExpire;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNovice = tvNovice;
    this.tvRewardTime = tvRewardTime;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignInValue = tvSignInValue;
    this.tvSingInDes = tvSingInDes;
    this.viewWelfare1 = viewWelfare1;
    this.viewWelfare2 = viewWelfare2;
    this.viewWelfare3 = viewWelfare3;
  }

  /**
   * Overrides the View-typed getRoot with LinearLayout. This is allowed as a covariant return
   * because the stored root is already of that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent, and any
   * layout attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static UserIntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When
   * false, parent may be null and only informs inflation.
   */
  @NonNull
  public static UserIntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so attaching is done by hand below. This
    // also means inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.user_integral_activity, parent, false);
    // With attachToParent true and parent present, the root is added as parent's last child, using
    // the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the new root, so lookups are limited to this layout's views and never search
    // the rest of parent.
    return bind(root);
  }

  @NonNull
  public static UserIntegralActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can report which view was
    // missing.
    int id;
    // Labeled block: any null lookup breaks past the return straight to the throw. Order matters
    // only for which missing id is reported when several are absent.
    missingId: {
      // This id is read from another package's R class. What matters at runtime is only that the
      // integer matches the id on the view in this layout.
      id = com.example.liblease.R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.fy;
      FrameLayout fy = ViewBindings.findChildViewById(rootView, id);
      if (fy == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivJh;
      ImageView ivJh = ViewBindings.findChildViewById(rootView, id);
      if (ivJh == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.lyDaily;
      LinearLayout lyDaily = ViewBindings.findChildViewById(rootView, id);
      if (lyDaily == null) {
        break missingId;
      }

      id = R.id.lyNovice;
      LinearLayout lyNovice = ViewBindings.findChildViewById(rootView, id);
      if (lyNovice == null) {
        break missingId;
      }

      id = R.id.ly_taskView;
      LinearLayout lyTaskView = ViewBindings.findChildViewById(rootView, id);
      if (lyTaskView == null) {
        break missingId;
      }

      id = R.id.signInRecyclerView;
      RecyclerView signInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signInRecyclerView == null) {
        break missingId;
      }

      // These three swipe-related views are looked up like any other, and a missing one fails bind
      // just the same.
      id = R.id.swipe_refresh_header;
      RefreshHeaderView swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      NestedScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Also taken from another package's R class, like appToolbar and fy above.
      id = com.zalravo.pluginreact.R.id.swipe_to_load_layout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvDaily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      // If this is the first missing view, for example, id still holds this value at the break and
      // the exception names tv_expire.
      id = com.example.liblease.R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = com.zalravo.comm.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNovice;
      TextView tvNovice = ViewBindings.findChildViewById(rootView, id);
      if (tvNovice == null) {
        break missingId;
      }

      id = R.id.tvRewardTime;
      TextView tvRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInValue;
      TextView tvSignInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInValue == null) {
        break missingId;
      }

      id = R.id.tvSingInDes;
      TextView tvSingInDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSingInDes == null) {
        break missingId;
      }

      id = R.id.viewWelfare1;
      LinearLayout viewWelfare1 = ViewBindings.findChildViewById(rootView, id);
      if (viewWelfare1 == null) {
        break missingId;
      }

      id = R.id.viewWelfare2;
      TextView viewWelfare2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWelfare2 == null) {
        break missingId;
      }

      id = R.id.viewWelfare3;
      RecyclerView viewWelfare3 = ViewBindings.findChildViewById(rootView, id);
      if (viewWelfare3 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. A different root class fails here
      // with ClassCastException, even though every child lookup succeeded.
      return new UserIntegralActivityBinding((LinearLayout) rootView, appToolbar, fy, iv, ivHead,
          ivJh, llSign, lyDaily, lyNovice, lyTaskView, signInRecyclerView, swipeRefreshHeader,
          swipeTarget, swipeToLoadLayout, tvDaily, tvExpire, tvIntegral, tvName, tvNovice,
          tvRewardTime, tvSignInTitle, tvSignInValue, tvSingInDes, viewWelfare1, viewWelfare2,
          viewWelfare3);
    }
    // Resolves the integer id to its resource name, so the error identifies the view by name and
    // not by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
