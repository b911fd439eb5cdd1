package com.zalravo.plugin.order.source.list.event

/**
 * 点击搜索
 */
class EventSourceClickSearch
