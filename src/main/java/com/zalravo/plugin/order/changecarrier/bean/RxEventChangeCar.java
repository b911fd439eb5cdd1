/*
 * Declares an empty class; an instance carries nothing beyond its type.
 */
package com.zalravo.plugin.order.changecarrier.bean;

public class RxEventChangeCar {
    /**
     * 请发起改承运商
     */
}
