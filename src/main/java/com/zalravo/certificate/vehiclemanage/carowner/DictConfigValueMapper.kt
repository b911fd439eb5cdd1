/*
 * Maps a config entry to its value, or an empty string when null.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import com.zalravo.certificate.driver.req.DictConfigBean

internal object DictConfigValueMapper : (DictConfigBean) -> String {
    override fun invoke(dictConfig: DictConfigBean): String = dictConfig.value.orEmpty()
}
