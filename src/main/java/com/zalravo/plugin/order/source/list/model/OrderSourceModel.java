/*
 * Declares a list model that adds nothing to OrderMainListModel and inherits all of its behaviour.
 */
package com.zalravo.plugin.order.source.list.model;

public class OrderSourceModel extends OrderMainListModel {
}
