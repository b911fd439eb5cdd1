/*
 * Wraps SwipeToLoadLayout around a RecyclerView it creates itself, and turns pull-to-refresh and
 * the adapter's load-more callback into page requests for a listener. onRefresh resets the page
 * counter to 1 and onLoadMoreRequested advances it, and both pass the page to the registered
 * listeners. Those listeners fetch data and report back through onRefreshCompale or
 * onLoadMoreFail. The results replace or append adapter data, end load-more once the last page
 * arrives, hide the refresh header after a delay, and attach the empty view when the list is
 * empty. setAdapter must come before the adapter-based methods, which otherwise do nothing, and
 * onDestory releases the adapter and listeners.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>封装SwipeToLoadLayout</b><br/>
 * 需要设置空的时候的emptyView
 */
public class SwipeRefreshMoreLayout extends SwipeToLoadLayout implements BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    private BaseQuickAdapter pullToRefreshAdapter;

    /**
     * The page counter is 1-based, and it is shared by the refresh, load-more and failure paths.
     */
    private int mNowPage = 1;
    private RecyclerView mRecyclerView;
    private View emptyView;
    @Deprecated
    private OnLoadingListener mListener;
    private OnLoadingListener2 mListener2;
    private CustomLoadMoreView moreView;

    public SwipeRefreshMoreLayout(Context context) {
        super(context);
        initView();
    }

    public SwipeRefreshMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwipeRefreshMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Adds the header first and then the list. Their ids are the ones SwipeToLoadLayout looks up
     * to find its header and its scroll target. The padding values are in pixels.
     */
    private void initView() {
        RefreshHeaderView headerView = new RefreshHeaderView(getContext());
        headerView.setId(R.id.swipe_refresh_header);
        headerView.setPadding(20, 20, 20, 20);
        headerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(headerView);

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setId(R.id.swipe_target);
        addView(mRecyclerView);
    }


    /**
     * Each call adds another decoration, so repeated calls stack their gaps. The size is in
     * pixels.
     */
    public void addItemDecorationSize(int size) {
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(size));
    }

    public void setRecyclerViewPadding(int left, int top, int right, int bottom) {
        mRecyclerView.setPadding(left, top, right, bottom);
    }

    /**
     * 设置 LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // setAdapter installs its own layout manager, so a manager set here before setAdapter is
        // replaced. Call this afterwards to keep a custom one.
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * RecyclerView OnItemTouchListener
     */
    public void addOnItemListener(OnItemClickListener onItemTouchListener) {
        mRecyclerView.addOnItemTouchListener(onItemTouchListener);
    }

    /**
     * Passing null leaves the current adapter and listeners untouched. With isLoadMore false, no
     * load-more footer or callback is wired, so onLoadMoreRequested never fires and only page 1 is
     * requested.
     */
    public void setAdapter(BaseQuickAdapter pullToRefreshAdapter, boolean isLoadMore) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        this.pullToRefreshAdapter = pullToRefreshAdapter;
        setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        this.pullToRefreshAdapter.openLoadAnimation();
        this.pullToRefreshAdapter.bindToRecyclerView(mRecyclerView);
        if (isLoadMore) {
            moreView = new CustomLoadMoreView();
            this.pullToRefreshAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // Turns load-more off when the first page does not fill the screen, so a short list
            // does not request page 2 on its own.
            this.pullToRefreshAdapter.disableLoadMoreIfNotFullPage();
            this.pullToRefreshAdapter.setLoadMoreView(moreView);
        }
    }

    public CustomLoadMoreView getMoreView() {
        return moreView;
    }


    /**
     * The view is inflated with no parent and only handed to the adapter later, by showEmptyView,
     * when the data is empty.
     */
    public View setEmptyView(int layoutId) {
        emptyView = View.inflate(getContext(), layoutId, null);
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Deprecated
    public void setOnLoadListener(OnLoadingListener onLoadListener) {
        this.mListener = onLoadListener;
    }

    public void setOnLoadListener2(OnLoadingListener2 onLoadListener) {
        this.mListener2 = onLoadListener;
    }

    public void addOnItemListener(BaseQuickAdapter.OnItemClickListener onItemTouchListener) {
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.setOnItemClickListener(onItemTouchListener);
        }
    }

    public void addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemTouchListener) {
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.setOnItemChildClickListener(onItemTouchListener);
        }
    }

    public void onAutoRefresh() {
        if (isRefreshing()) {
            return;
        }
        // Sets the header showing 250 ms later, unless a refresh is already running.
        postDelayed(autoRefresh, 250);
    }


    /**
     * Any nowPage other than 1, including 0, appends to the existing data, while page 1 replaces
     * it. A null list counts as empty. For example, nowPage 3 with totalPage 3 appends the items,
     * completes the load-more, then meets 3 >= 3 and ends load-more.
     */
    public <T> void onRefreshCompale(int nowPage, int totalPage, List<T> mArray) {
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = nowPage;
        if (mArray == null) {
            mArray = new ArrayList<>(0);
        }
        if (nowPage != 1) {
            pullToRefreshAdapter.addData(mArray);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(mArray);
            pullToRefreshAdapter.setEnableLoadMore(true);
            closeRefresh();
            showEmptyView();
        }
        if (nowPage >= totalPage) {
            onLoadAllCompale();
        }
    }


    /**
     * Unlike the int overload, only pages above 1 append, so page 0 replaces the data. A null
     * pageList is handled as a failed load.
     */
    public <T> void onRefreshCompale(IPageList<T> pageList) {
        if (pageList == null) {
            onLoadMoreFail();
            return;
        }
        if (pullToRefreshAdapter == null) {
            return;
        }
        mNowPage = pageList.getNowPage();
        List<T> mArray;
        if (pageList.getRootArray() == null) {
            mArray = new ArrayList<>(0);
        } else {
            mArray = pageList.getRootArray();
        }
        if (pageList.getNowPage() > 1) {
            pullToRefreshAdapter.addData(mArray);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(mArray);
            pullToRefreshAdapter.setEnableLoadMore(true);
            closeRefresh();
            showEmptyView();
        }
        if (pageList.getNowPage() >= pageList.getTotalPage()) {
            onLoadAllCompale();
        }
    }

    /**
     * Marks load-more as finished so the footer stops asking for pages. After a first page that is
     * also the last one, this runs right after the replace branch, so closeRefresh is posted
     * twice.
     */
    private void onLoadAllCompale() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        pullToRefreshAdapter.loadMoreEnd();
        closeRefresh();
        showEmptyView();
    }

    public void onLoadMoreFail() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // The counter steps back only while load-more is in progress and only above page 1, so a
        // failed refresh keeps it at 1.
        if (pullToRefreshAdapter.isLoading() && mNowPage > 1) {
            mNowPage--;
        }
        pullToRefreshAdapter.loadMoreFail();
        closeRefresh();
        showEmptyView();
    }

    private Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            setRefreshing(true);
        }
    };

    private Runnable closeRefresh = new Runnable() {
        @Override
        public void run() {
            // Removing pending copies means that when closeRefresh was posted twice for one load,
            // the first run cancels the second, and the header is closed once.
            removeCallbacks(this);
            setRefreshing(false);
        }
    };

    private void closeRefresh() {
        postDelayed(closeRefresh, 250);
    }

    private void showEmptyView() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // An empty view already set on the adapter is kept. The layout's own view is attached only
        // the first time the data turns out empty, and it is not replaced afterwards.
        List<?> array = pullToRefreshAdapter.getData();
        if (array == null || array.isEmpty()) {
            if (pullToRefreshAdapter.getEmptyView() == null && this.emptyView != null) {
                pullToRefreshAdapter.setEmptyView(this.emptyView);
            }
        }
    }

    /**
     * 在合适的地方调用此方法。如在activity的onDestory()中
     */
    public void onDestory() {
        // After this, pullToRefreshAdapter is null and each adapter-based method returns early
        // until setAdapter is called again.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        pullToRefreshAdapter = null;
        emptyView = null;
        mListener = null;
        mListener2 = null;
    }

    @Override
    public void onRefresh() {
        if (pullToRefreshAdapter == null) {
            return;
        }
        // Load-more is switched off during a refresh so the footer cannot request a later page
        // while page 1 reloads. The replace branch of onRefreshCompale turns it back on.
        pullToRefreshAdapter.setEnableLoadMore(false);
        mNowPage = 1;
        // When both listeners are set, both are told: the older one through onRefreshUI and the
        // newer one through onLoadUI, each with page 1.
        if (mListener != null) {
            mListener.onRefreshUI(1);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    /**
     * The counter is incremented before the callback. If that page fails, onLoadMoreFail steps
     * mNowPage back so a retry asks for the same page.
     */
    @Override
    public void onLoadMoreRequested() {
        mNowPage++;
        if (mListener != null) {
            mListener.onLoadMoreUI(mNowPage);
        }
        if (mListener2 != null) {
            mListener2.onLoadUI(mNowPage);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Jumps to the top before the header is shown. Any exception from scrolling is printed,
        // and the header is still shown.
        if (refreshing) {
            try {
                scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.setRefreshing(refreshing);
    }

    public void setRecyclerViewBgColor(int color) {
        mRecyclerView.setBackgroundColor(color);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }


    public void loadMoreEnd(boolean gone) {
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.loadMoreEnd(gone);
        }
    }

    public void addFooterView(View view) {
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.addFooterView(view);
        }
    }

    public void removeFooterView(View view) {
        if (pullToRefreshAdapter != null) {
            pullToRefreshAdapter.removeFooterView(view);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter getPullToRefreshAdapter() {
        return pullToRefreshAdapter;
    }

    public int getNowPage() {
        return mNowPage;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The gap is in pixels and is added only above items, never below or beside them.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 除第一项外，每项上方留出间距
            if (parent.getChildAdapterPosition(view) != 0)
                outRect.top = space;
        }
    }
}
