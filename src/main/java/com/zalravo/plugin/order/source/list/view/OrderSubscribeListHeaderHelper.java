/*
 * Shows, pins or hides a route-subscription banner above an order list, driven by the shared
 * OrderSubscribeRouteState. The helper registers itself with that state on construction and
 * unregisters in release. Each sync reads the state and picks one of three looks: the success
 * panel, the subscribe panel with its close button, or fully hidden. Where a visible banner goes
 * depends on the adapter at that moment: with no data it is added on top inside the parent of the
 * refresh layout, otherwise it becomes header 0 of the adapter, and each placement first removes
 * the other. Taps on the subscribe text and the close icon go to the caller's listener.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo;
import com.zalravo.plugin.order.source.list.OrderSubscribeRouteState;
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter;

public class OrderSubscribeListHeaderHelper {

    private final OrderListCommAdapter adapter;
    private final SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private final View.OnClickListener clickListener;

    private View subscribeHeaderView;
    private View ll_subScribe;
    private ConstraintLayout ll_subScribe_complete;
    private ImageView iv_subScribe_close;

    /**
     * Tracks whether the banner was placed through the adapter; removeFromListHeader skips removal
     * while this is false.
     */
    private boolean headerAdded;
    private boolean pinnedAboveList;

    public OrderSubscribeListHeaderHelper(Context context,
                                          OrderListCommAdapter adapter,
                                          SwipeRefreshMoreLayout swipeRefreshMoreLayout,
                                          View.OnClickListener clickListener) {
        this.adapter = adapter;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.clickListener = clickListener;
        // Inflated without a parent so it can be moved between the adapter header and the pinned
        // container.
        subscribeHeaderView = LayoutInflater.from(context).inflate(R.layout.order_main_list_subscribe_header, null);
        ll_subScribe = subscribeHeaderView.findViewById(R.id.ll_subScribe);
        ll_subScribe_complete = subscribeHeaderView.findViewById(R.id.ll_subScribe_complete);
        View tv_subScribe = subscribeHeaderView.findViewById(R.id.tv_subScribe);
        iv_subScribe_close = subscribeHeaderView.findViewById(R.id.iv_subScribe_close);
        // The subscribe text forwards to the caller's listener first and then records a click
        // statistic; the close icon gets the listener alone.
        tv_subScribe.setOnClickListener(v -> {
            clickListener.onClick(v);
            ZStatistics.onViewClick("hygcy", "hygcy_cplxdjtj");
        });
        iv_subScribe_close.setOnClickListener(clickListener);
        OrderSubscribeRouteState.register(this);
    }

    /**
     * Drops the registration with the shared state and takes the banner out of both possible
     * placements.
     */
    public void release() {
        OrderSubscribeRouteState.unregister(this);
        hideSubscribeHeaderNow();
    }

    /**
     * Stores the server response in the shared state and applies it at once on the calling thread,
     * which must therefore be the main thread because views are changed.
     */
    public void onGetUserCommonRunLineInfo(RspUserCommonRunLineInfo info) {
        OrderSubscribeRouteState.updateFromApi(info);
        syncNow();
    }

    /**
     * Posts to the main thread's queue so the state is applied after the current layout pass; syncNow
     * applies it at once.
     */
    public void syncFromGlobalState() {
        new Handler(Looper.getMainLooper()).post(this::applyGlobalStateNow);
    }

    public void syncNow() {
        applyGlobalStateNow();
    }

    /**
     * Only changes the shared state; the banner views are not touched here.
     */
    public void showAddSuccess() {
        OrderSubscribeRouteState.showAddSuccess();
    }

    /**
     * Only marks the banner dismissed in the shared state; the views change on the next sync.
     */
    public void handleCloseClick() {
        OrderSubscribeRouteState.dismiss();
    }

    /**
     * Success takes priority over subscribe: if the state reports both, the success panel is
     * shown, and if it reports neither, the banner is hidden and detached.
     */
    private void applyGlobalStateNow() {
        if (OrderSubscribeRouteState.shouldDisplaySuccess()) {
            showSuccessBarNow();
        } else if (OrderSubscribeRouteState.shouldDisplaySubscribe()) {
            showSubscribeBarNow();
        } else {
            hideSubscribeHeaderNow();
        }
    }

    private void showSubscribeBarNow() {
        subscribeHeaderView.setVisibility(View.VISIBLE);
        ll_subScribe.setVisibility(View.VISIBLE);
        iv_subScribe_close.setVisibility(View.VISIBLE);
        ll_subScribe_complete.setVisibility(View.GONE);
        attachSubscribeBar();
    }

    private void showSuccessBarNow() {
        ll_subScribe.setVisibility(View.GONE);
        iv_subScribe_close.setVisibility(View.GONE);
        subscribeHeaderView.setVisibility(View.VISIBLE);
        ll_subScribe_complete.setVisibility(View.VISIBLE);
        attachSubscribeBar();
    }

    /**
     * Uses the data count at call time. An empty list pins the banner over the list area, while a
     * list with items shows it as the first header. The choice is not revisited when data loads
     * later unless another sync runs.
     */
    private void attachSubscribeBar() {
        if (adapter.getData().isEmpty()) {
            pinAboveList();
        } else {
            addAsListHeader();
        }
    }

    /**
     * Clears any adapter header first. If the banner is already a child of the container, it
     * reuses that position; otherwise it detaches the banner from any other parent and adds it
     * full width at the top. bringToFront keeps list content from covering it. Nothing happens
     * when the refresh layout has no ViewGroup parent.
     */
    private void pinAboveList() {
        removeFromListHeader();

        ViewGroup container = getListContainer();
        if (container == null) {
            return;
        }
        if (subscribeHeaderView.getParent() == container) {
            pinnedAboveList = true;
            subscribeHeaderView.bringToFront();
            return;
        }

        detachFromParent();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.TOP;
        container.addView(subscribeHeaderView, params);
        subscribeHeaderView.bringToFront();
        pinnedAboveList = true;
    }

    /**
     * Clears the pinned placement first. If the banner still has a parent afterwards, it is
     * treated as already being the adapter header, so the adapter is not given it twice.
     */
    private void addAsListHeader() {
        removeFromPinned();
        if (subscribeHeaderView.getParent() != null) {
            headerAdded = true;
            return;
        }
        adapter.addHeaderView(subscribeHeaderView, 0);
        headerAdded = true;
        pinnedAboveList = false;
    }

    /**
     * Hides all parts and the root, then detaches the banner from both placements; calling it
     * again finds nothing to remove and only re-hides.
     */
    private void hideSubscribeHeaderNow() {
        ll_subScribe.setVisibility(View.GONE);
        ll_subScribe_complete.setVisibility(View.GONE);
        iv_subScribe_close.setVisibility(View.GONE);
        subscribeHeaderView.setVisibility(View.GONE);
        removeFromListHeader();
        removeFromPinned();
    }

    private void removeFromListHeader() {
        if (!headerAdded) {
            return;
        }
        if (subscribeHeaderView.getParent() != null) {
            adapter.removeHeaderView(subscribeHeaderView);
        }
        headerAdded = false;
    }

    private void removeFromPinned() {
        ViewGroup container = getListContainer();
        if (container != null && subscribeHeaderView.getParent() == container) {
            container.removeView(subscribeHeaderView);
        }
        pinnedAboveList = false;
    }

    private void detachFromParent() {
        if (subscribeHeaderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) subscribeHeaderView.getParent()).removeView(subscribeHeaderView);
        }
    }

    /**
     * The pinned placement is the refresh layout's parent; this returns null when the refresh
     * layout is missing or not attached to a ViewGroup.
     */
    private ViewGroup getListContainer() {
        if (swipeRefreshMoreLayout != null && swipeRefreshMoreLayout.getParent() instanceof ViewGroup) {
            return (ViewGroup) swipeRefreshMoreLayout.getParent();
        }
        return null;
    }
}
