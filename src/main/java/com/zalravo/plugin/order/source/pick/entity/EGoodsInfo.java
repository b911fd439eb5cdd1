/*
 * Declares an empty type with no fields or methods.
 */
package com.zalravo.plugin.order.source.pick.entity;

public class EGoodsInfo {
}
