package com.zalravo.plugin.order.source.list;

/**
 * 货源列表页面刷新后，同步订阅路线栏的状态
 */
public interface IOrderSubscribeBarSync {

    /**
     * Takes no arguments, so implementations read the current state themselves.
     */
    void syncSubscribeBarAfterRefresh();
}
