/*
 * Declares an empty class; an instance carries nothing beyond its type.
 */
package com.zalravo.plugin.order.changecarrier.bean;

public class RxEventChangeAgreeCar {
    /**
     * 同意改承运商
     */
}
