// Stand-in for Handmark's Android-PullToRefresh (com.handmark.pulltorefresh.library): wraps a scrolling view; pulling
// it down at its top asks for a refresh (onPullDownToRefresh / onRefresh), reaching its end asks for the next page
// (onPullUpToRefresh) when the mode allows; onRefreshComplete ends either.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final FrameLayout refreshableViewWrapper;
    T mRefreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean loadingEnd;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.addView(refreshableViewWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mRefreshableView.canScrollVertically(-1));
        swipeRefreshLayout.setOnRefreshListener(this::onPullDown);
        super.addView(swipeRefreshLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.PULL_FROM_START : mode;
        applyMode();
    }

    public final Mode getMode() {
        return mode;
    }

    private void applyMode() {
        // Pulling shows a SwipeRefreshLayout spinner here, not the library's header layout;
        // pulling up is never a gesture.
        swipeRefreshLayout.setEnabled(mode.showHeaderLoadingLayout());
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing() || loadingEnd;
    }

    public final void setRefreshing() {
        if (!isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            onPullDown();
        }
    }

    public final void onRefreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
        loadingEnd = false;
    }

    private void onPullDown() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            onRefreshListener2.onPullDownToRefresh(this);
        }
    }

    /** Called by the subclass when its view has been scrolled to its end. */
    protected void onReachedEnd() {
        // MANUAL_REFRESH_ONLY counts as a footer mode, so it loads at the end here; in the library
        // that mode reacts to no gesture.
        if (!mode.showFooterLoadingLayout() || isRefreshing()) {
            return;
        }
        loadingEnd = true;
        if (onRefreshListener2 != null) {
            onRefreshListener2.onPullUpToRefresh(this);
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
