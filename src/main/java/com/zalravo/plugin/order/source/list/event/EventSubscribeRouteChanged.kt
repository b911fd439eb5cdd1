package com.zalravo.plugin.order.source.list.event

/**
 * 订阅线路改变通知刷新界面
 */
class EventSubscribeRouteChanged
