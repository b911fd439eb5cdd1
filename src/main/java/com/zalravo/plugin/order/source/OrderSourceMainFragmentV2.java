/*
 * Hosts the order-source screen: a toolbar above a container holding one OrderSourceListFragment.
 * initData wires the toolbar, makes the status bar transparent over it and adds the list fragment
 * through the child fragment manager. onResume asks the view model for the corner marker when the
 * user is logged in, and the reply arrives in onCornerMarker, which writes the formatted count
 * onto the toolbar. Toolbar clicks go through the listener field: scan goes straight to the main
 * plugin server, while history and message are passed as actions to IUserServerKt.isLogin.
 */
package com.zalravo.plugin.order.source;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.history.SourceHistoryActivity;
import com.zalravo.plugin.order.source.list.OrderSourceListFragment;
import com.zalravo.plugin.order.source.list.req.ReqCornerMarkerKt;
import com.zalravo.plugin.order.source.list.req.RspCornerMarker;
import com.zalravo.plugin.order.source.list.req.RspQueryCommonRunlineOrderCount;
import com.zalravo.plugin.order.source.list.view.OrderMainToolbar;

public class OrderSourceMainFragmentV2 extends AbstractLifecycleFragment<OrderSourceMainViewModelV2> {

    /**
     * The list fragment added in initData, tagged with its simple class name in the child fragment
     * manager.
     */
    private OrderSourceListFragment fragment1;
    private OrderMainToolbar orderMainToolbar;

    @Override
    public int getLayout() {
        return R.layout.order_source_main_fragment_v2;
    }

    @Override
    public void initData(View containerView) {
        orderMainToolbar = containerView.findViewById(R.id.order_main_tool_bar);
        orderMainToolbar.setToolBarClickListener(toolBarClickListener);
        // Must run after the toolbar is looked up, since StatusBarUtil adjusts the status bar
        // relative to that view.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), orderMainToolbar);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragment1 = new OrderSourceListFragment();
        fragmentTransaction.add(R.id.order_source_main_frag, fragment1, OrderSourceListFragment.class.getSimpleName());
        // commitAllowingStateLoss does not throw if the host state is already saved, but the add
        // can then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Built as a field initializer, so it already exists at construction and is ready when
     * initData registers it on the toolbar.
     */
    private OrderMainToolbar.ToolBarClickListener toolBarClickListener = new OrderMainToolbar.ToolBarClickListener() {
        @Override
        public void onClickScan() {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // A null plugin server makes the click do nothing.
            if (pluginServer != null) {
                pluginServer.openScanActivity(getActivity());
            }
        }

        @Override
        public void onClickHistory() {
            // The navigation is handed to isLogin as a callback; the lambda returns null because
            // the callback type must return a value.
            IUserServerKt.isLogin(OrderSourceMainFragmentV2.this, () -> {
                SourceHistoryActivity.start(getContext());
                return null;
            });
        }

        @Override
        public void onClickMessage() {
            IUserServerKt.isLogin(OrderSourceMainFragmentV2.this, () -> {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    // The -1 is passed through to jumpMessageMain unchanged.
                    pluginServer.jumpMessageMain(OrderSourceMainFragmentV2.this, -1);
                }
                return null;
            });
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommServer.getUserServer().isLogin()) {
            // The reply comes back through the view model and is matched to onCornerMarker by its
            // RspCornerMarker type.
            getViewModel().cornerMarker();
        }
    }

    /**
     * 消息总数
     */
    @LiveDataMatch
    public void onCornerMarker(RspCornerMarker rspCornerMarker) {
        // Relies on initData having set orderMainToolbar; the count text comes from
        // formatMessageCount rather than the raw response.
        orderMainToolbar.setMessageCount(ReqCornerMarkerKt.formatMessageCount(rspCornerMarker));
    }

    /**
     * 列表刷新事件
     */
    @LiveDataMatch
    public void onEventListRefresh(AOrderServer.OrderListRefresh event) {
    }

    @LiveDataMatch
    public void onQueryCommonRunlineOrderCount(RspQueryCommonRunlineOrderCount rspQueryCommonRunlineOrderCount) {
    }

    /**
     * A login event on the bus is turned into the same list refresh that the list refresh event
     * triggers.
     */
    @RxBusEvent(from = "登录成功 ")
    public void onEventLogin(ELogin event) {
        onEventListRefresh(new AOrderServer.OrderListRefresh());
    }

    @LiveDataMatch
    public void onEventSelectIndex(AOrderServer.OrderSelectIndex orderSelectIndex) {
    }
}
