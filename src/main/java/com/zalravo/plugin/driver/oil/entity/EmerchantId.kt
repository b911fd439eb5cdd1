/*
 * Response result carrying a nullable miniAppScheme string, which is null until set.
 */
package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

internal class EmerchantId : ResultData() {
    var miniAppScheme: String? = null
}
