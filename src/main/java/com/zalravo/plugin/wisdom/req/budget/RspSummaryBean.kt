/*
 * Income and outcome totals kept as strings; either may be null.
 */
package com.zalravo.plugin.wisdom.req.budget

class RspSummaryBean(var incomeMoney: String? = null,
                     var outcomeMoney: String? = null)
