/*
 * Plain id and value string pair with empty defaults and data-class equality.
 */
package com.zalravo.plugin.order.source.bean.entity

data class RspDeliverBeanInfo(var id: String = "",var value : String = "")
