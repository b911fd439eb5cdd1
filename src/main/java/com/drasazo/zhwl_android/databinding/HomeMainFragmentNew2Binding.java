/*
 * Inflates or binds the home_main_fragment_new2 layout and holds typed references to its eleven
 * required child views plus the FrameLayout root. Both inflate overloads lead into bind. bind
 * looks up each view by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. Every field is final and set
 * once, so a binding reflects the view tree only as it stood when bind ran.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AuthentView;
import com.zalravo.comm.widget.LoginView;
import com.zalravo.comm.widget.NavigateView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.main.view.HomeMainPayMoneyView;
import com.zalravo.home.main.view.HomeMainToolbar2;
import com.zalravo.home.main.view.HomeMessageView;
import com.zalravo.home.main.view.TinOilViewToast;

public final class HomeMainFragmentNew2Binding implements ViewBinding {
    public final AuthentView authentView;
    public final HomeMainPayMoneyView homeMainPaymoneyView;
    public final HomeMainToolbar2 homeMainToolbar;
    public final HomeMessageView homeMessageView;
    public final ImageView ivBackTop;
    /**
     * ivBg is held as a plain View, so bind does no cast on it and accepts a view of any type with
     * that id.
     */
    public final View ivBg;
    public final LoginView loginView;
    public final LinearLayout lyContent;
    public final NavigateView navigateView;
    /**
     * The root is private and exposed only through getRoot, which narrows the ViewBinding return
     * type to FrameLayout.
     */
    private final FrameLayout rootView;
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    public final TinOilViewToast tinOilViewToast;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded; none of these
     * arguments can be null.
     */
    private HomeMainFragmentNew2Binding(FrameLayout rootView, AuthentView authentView, HomeMainPayMoneyView homeMainPaymoneyView, HomeMainToolbar2 homeMainToolbar, HomeMessageView homeMessageView, ImageView ivBackTop, View ivBg, LoginView loginView, LinearLayout lyContent, NavigateView navigateView, SwipeRefreshMoreLayout swipeRefreshMoreLayout, TinOilViewToast tinOilViewToast) {
        this.rootView = rootView;
        this.authentView = authentView;
        this.homeMainPaymoneyView = homeMainPaymoneyView;
        this.homeMainToolbar = homeMainToolbar;
        this.homeMessageView = homeMessageView;
        this.ivBackTop = ivBackTop;
        this.ivBg = ivBg;
        this.loginView = loginView;
        this.lyContent = lyContent;
        this.navigateView = navigateView;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tinOilViewToast = tinOilViewToast;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from one and stays detached.
     */
    public static HomeMainFragmentNew2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach false and added by hand afterwards, so parent only
     * supplies layout params unless attachToParent is true. When attachToParent is true, parent
     * must be non-null or addView throws a NullPointerException.
     */
    public static HomeMainFragmentNew2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_main_fragment_new2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous view was found, and id is updated just before each
     * lookup, so on failure it holds the id of the first missing view. For example, if
     * authent_view and home_main_paymoney_view exist but home_main_toolbar does not, id stops at
     * home_main_toolbar. A view found with the wrong class fails its cast with a
     * ClassCastException instead.
     */
    public static HomeMainFragmentNew2Binding bind(View rootView) {
        int id = R.id.authent_view;
        AuthentView authentView = (AuthentView) ViewBindings.findChildViewById(rootView, R.id.authent_view);
        if (authentView != null) {
            id = R.id.home_main_paymoney_view;
            HomeMainPayMoneyView homeMainPaymoneyView = (HomeMainPayMoneyView) ViewBindings.findChildViewById(rootView, R.id.home_main_paymoney_view);
            if (homeMainPaymoneyView != null) {
                id = R.id.home_main_toolbar;
                HomeMainToolbar2 homeMainToolbar = (HomeMainToolbar2) ViewBindings.findChildViewById(rootView, R.id.home_main_toolbar);
                if (homeMainToolbar != null) {
                    id = R.id.home_message_view;
                    HomeMessageView homeMessageView = (HomeMessageView) ViewBindings.findChildViewById(rootView, R.id.home_message_view);
                    if (homeMessageView != null) {
                        id = R.id.iv_back_top;
                        ImageView ivBackTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back_top);
                        if (ivBackTop != null) {
                            id = R.id.iv_bg;
                            View ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                            if (ivBg != null) {
                                id = R.id.login_view;
                                LoginView loginView = (LoginView) ViewBindings.findChildViewById(rootView, R.id.login_view);
                                if (loginView != null) {
                                    id = R.id.ly_content;
                                    LinearLayout lyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_content);
                                    if (lyContent != null) {
                                        id = R.id.navigate_view;
                                        NavigateView navigateView = (NavigateView) ViewBindings.findChildViewById(rootView, R.id.navigate_view);
                                        if (navigateView != null) {
                                            // This id comes from a different module's R class than
                                            // the others, so the layout must use that module's id
                                            // for the refresh layout.
                                            id = com.example.liblease.R.id.swipeRefreshMoreLayout;
                                            SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) ViewBindings.findChildViewById(rootView, com.example.liblease.R.id.swipeRefreshMoreLayout);
                                            if (swipeRefreshMoreLayout != null) {
                                                id = R.id.tin_oil_view_toast;
                                                TinOilViewToast tinOilViewToast = (TinOilViewToast) ViewBindings.findChildViewById(rootView, R.id.tin_oil_view_toast);
                                                if (tinOilViewToast != null) {
                                                    // rootView is cast to FrameLayout only here, after
                                                    // all children are found; a root of any other type
                                                    // throws ClassCastException at this point.
                                                    return new HomeMainFragmentNew2Binding((FrameLayout) rootView, authentView, homeMainPaymoneyView, homeMainToolbar, homeMessageView, ivBackTop, ivBg, loginView, lyContent, navigateView, swipeRefreshMoreLayout, tinOilViewToast);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the tracked int id
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
