/*
 * Maps a dictionary entry to its value, or to an empty string when the value is null.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import com.zalravo.certificate.driver.req.DictConfigBean

object CarRistDictValueMapper : (DictConfigBean) -> String {
    override fun invoke(bean: DictConfigBean) = bean.value ?: ""
}
