/*
 * Holds one subsidiary's id and name from the subsidiary query.
 */
package com.zalravo.plugin.wisdom.settlement.req

class RspQuerySubsidiaryListWithNoSettle(
    // 子业务主体ID
    var busiSubsidiaryId :String? = null,
    // 子业务主体名称
    var busiSubsidiaryName :String? = null
)
