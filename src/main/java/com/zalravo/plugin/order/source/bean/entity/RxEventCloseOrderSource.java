/*
 * Holds no fields or methods, so an instance carries nothing beyond its type.
 */
package com.zalravo.plugin.order.source.bean.entity;

public class RxEventCloseOrderSource {
}
