// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): told when a pull (or setRefreshing(true)) starts a refresh.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
