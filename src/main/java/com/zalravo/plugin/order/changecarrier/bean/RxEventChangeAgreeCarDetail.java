package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 详情同意拒绝
 */
public class RxEventChangeAgreeCarDetail {
}
