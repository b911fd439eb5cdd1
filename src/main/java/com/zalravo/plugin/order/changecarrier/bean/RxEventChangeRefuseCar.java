/*
 * Declares an empty class; an instance carries nothing beyond its type.
 */
package com.zalravo.plugin.order.changecarrier.bean;

public class RxEventChangeRefuseCar {
    /**
     * 已拒绝改承运商
     */
}
