package com.zalravo.comm.widget.pulltorefresh;

/**
 * Asks the screen for page nowPage of a SwipeRefreshMoreLayout's list (1 on a pull to refresh).
 */
public interface OnLoadingListener2 {

    /**
     * One callback for both cases; nowPage 1 tells a refresh from a load more.
     */
    void onLoadUI(int nowPage);
}
