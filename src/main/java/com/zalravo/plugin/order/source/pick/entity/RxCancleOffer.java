/*
 * An empty class with no fields; an instance carries only its type.
 */
package com.zalravo.plugin.order.source.pick.entity;

public class RxCancleOffer {
}
