package com.zalravo.plugin.order.violate.entity;

/**
 * One breach type of the breach-party query (EBreachUserName.type / typeOwner); no caller reads its fields.
 */
public class EViolateType {
}
