package com.zalravo.plugin.order.changecarrier.bean;

/**
 * 请指定承运商
 */
public class RxEventPointCar {
}
