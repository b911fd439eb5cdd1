package com.zalravo.comm.widget.pulltorefresh;

/**
 * Asks the screen for a page of a SwipeRefreshMoreLayout's list: the first page on a pull to
 * refresh, the next one on scrolling to the end.
 */
public interface OnLoadingListener {

    void onRefreshUI(int nowPage);

    /**
     * nowPage is the page to load next, counted from 1 as in IPageList.
     */
    void onLoadMoreUI(int nowPage);
}
