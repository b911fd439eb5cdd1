/*
 * Binds the home_main_header_new_view layout into a caller-supplied parent and holds typed
 * references to its eight required views. It has a single inflate, which always attaches to the
 * parent and then binds against that parent. The parent itself therefore becomes the root, and
 * getRoot returns it as a plain View. bind looks up views in a fixed order and throws, naming the
 * first one it cannot find.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.youth.banner.Banner;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.home.main.view.HomeMainCopyHeaderItemView;
import com.zalravo.home.main.view.HomeMainMenuViewNew2;
import com.zalravo.home.main.view.HomeMainTransportToastView;
import com.zalravo.home.main.view.HomeRouteView;

public final class HomeMainHeaderNewViewBinding implements ViewBinding {
    public final Banner homeBannerView;
    public final HomeMainCopyHeaderItemView homeMainCopyHeaderItemView;
    public final HomeMainMenuViewNew2 homeMainMenuView;
    public final RollLayout homeMarqueeInformView;
    public final LinearLayout lyEmptyCar;
    public final LinearLayout lyMainHeaderBg;
    public final HomeRouteView lyRouterView;
    /**
     * Typed as View rather than a layout class, because it is whatever parent was passed to
     * inflate or whatever view was passed to bind.
     */
    private final View rootView;
    public final HomeMainTransportToastView zcHomeMainTransportToastView;

    private HomeMainHeaderNewViewBinding(View rootView, Banner homeBannerView, HomeMainCopyHeaderItemView homeMainCopyHeaderItemView, HomeMainMenuViewNew2 homeMainMenuView, RollLayout homeMarqueeInformView, LinearLayout lyEmptyCar, LinearLayout lyMainHeaderBg, HomeRouteView lyRouterView, HomeMainTransportToastView zcHomeMainTransportToastView) {
        this.rootView = rootView;
        this.homeBannerView = homeBannerView;
        this.homeMainCopyHeaderItemView = homeMainCopyHeaderItemView;
        this.homeMainMenuView = homeMainMenuView;
        this.homeMarqueeInformView = homeMarqueeInformView;
        this.lyEmptyCar = lyEmptyCar;
        this.lyMainHeaderBg = lyMainHeaderBg;
        this.lyRouterView = lyRouterView;
        this.zcHomeMainTransportToastView = zcHomeMainTransportToastView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no overload without a parent, since the inflated views are attached straight into
     * it.
     */
    public static HomeMainHeaderNewViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked explicitly, so a null parent fails here with the message "parent" rather than
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, and its return value
        // is ignored. bind below therefore searches parent, not a separate root view.
        inflater.inflate(R.layout.home_main_header_new_view, parent);
        return bind(parent);
    }

    public static HomeMainHeaderNewViewBinding bind(View rootView) {
        // The banner id comes from a different module's R class. id is set to it first, so a
        // missing banner is reported under that name.
        int id = com.example.liblease.R.id.home_banner_view;
        Banner homeBannerView = (Banner) ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.home_banner_view);
        if (homeBannerView != null) {
            id = R.id.home_MainCopyHeaderItemView;
            HomeMainCopyHeaderItemView homeMainCopyHeaderItemView = (HomeMainCopyHeaderItemView) ViewBindings.findChildViewById(rootView, R.id.home_MainCopyHeaderItemView);
            if (homeMainCopyHeaderItemView != null) {
                id = R.id.home_main_menu_View;
                HomeMainMenuViewNew2 homeMainMenuView = (HomeMainMenuViewNew2) ViewBindings.findChildViewById(rootView, R.id.home_main_menu_View);
                if (homeMainMenuView != null) {
                    id = R.id.home_marquee_inform_view;
                    RollLayout homeMarqueeInformView = (RollLayout) ViewBindings.findChildViewById(rootView, R.id.home_marquee_inform_view);
                    if (homeMarqueeInformView != null) {
                        id = R.id.ly_empty_car;
                        LinearLayout lyEmptyCar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_empty_car);
                        if (lyEmptyCar != null) {
                            id = R.id.ly_main_header_bg;
                            LinearLayout lyMainHeaderBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_main_header_bg);
                            if (lyMainHeaderBg != null) {
                                id = R.id.ly_router_view;
                                HomeRouteView lyRouterView = (HomeRouteView) ViewBindings.findChildViewById(rootView, R.id.ly_router_view);
                                if (lyRouterView != null) {
                                    id = R.id.zc_home_main_transport_toast_view;
                                    HomeMainTransportToastView zcHomeMainTransportToastView = (HomeMainTransportToastView) ViewBindings.findChildViewById(rootView, R.id.zc_home_main_transport_toast_view);
                                    if (zcHomeMainTransportToastView != null) {
                                        // rootView is passed through without a cast, so a view of
                                        // any type that contains all eight children is accepted.
                                        return new HomeMainHeaderNewViewBinding(rootView, homeBannerView, homeMainCopyHeaderItemView, homeMainMenuView, homeMarqueeInformView, lyEmptyCar, lyMainHeaderBg, lyRouterView, zcHomeMainTransportToastView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null, and id then holds that view's id. For
        // example, a header with every view except ly_router_view reports ly_router_view's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
