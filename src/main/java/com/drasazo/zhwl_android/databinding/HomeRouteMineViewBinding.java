/*
 * Binds the home_route_mine_view layout: an add-route text and image, a count text, and a
 * LinearLayout holding the route list, with the root itself exposed as routeScroll. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves four children by ID in a
 * fixed order and throws a NullPointerException naming the first one not found. An instance
 * therefore exists only when all four children were found under a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeRouteMineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddNewRoute;

  @NonNull
  public final ImageView routeBtnAdd;

  @NonNull
  public final TextView routeCount;

  @NonNull
  public final LinearLayout routeRecycler;

  @NonNull
  public final LinearLayout routeScroll;

  private HomeRouteMineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddNewRoute, @NonNull ImageView routeBtnAdd,
      @NonNull TextView routeCount, @NonNull LinearLayout routeRecycler,
      @NonNull LinearLayout routeScroll) {
    this.rootView = rootView;
    this.btnAddNewRoute = btnAddNewRoute;
    this.routeBtnAdd = routeBtnAdd;
    this.routeCount = routeCount;
    this.routeRecycler = routeRecycler;
    this.routeScroll = routeScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRouteMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRouteMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than the parent. Passing parent
    // only shapes its layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_route_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRouteMineViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports exactly the view that was not
    // found. With route_count missing, route_recycler is never looked up.
    missingId: {
      id = com.zalravo.pluginreact.R.id.btn_add_new_route;
      TextView btnAddNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewRoute == null) {
        break missingId;
      }

      id = R.id.route_btn_add;
      ImageView routeBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (routeBtnAdd == null) {
        break missingId;
      }

      id = com.zalravo.pluginreact.R.id.route_count;
      TextView routeCount = ViewBindings.findChildViewById(rootView, id);
      if (routeCount == null) {
        break missingId;
      }

      id = R.id.route_recycler;
      LinearLayout routeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routeRecycler == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field. routeScroll and getRoot()
      // return the same object, and the constructor stores it twice.
      LinearLayout routeScroll = (LinearLayout) rootView;

      // The root is cast twice, once above and once here; either cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HomeRouteMineViewBinding((LinearLayout) rootView, btnAddNewRoute, routeBtnAdd,
          routeCount, routeRecycler, routeScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
