package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 待电子签约列表操作刷新列表
 */
public class RxEventWaitEsign {
}
