package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 改承运商
 */
public class RxEventChange {
}
