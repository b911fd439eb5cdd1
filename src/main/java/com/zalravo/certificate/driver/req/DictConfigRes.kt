/*
 * Paged reply to DictConfigReq; the counts come as nullable strings, and records may be null
 * rather than empty.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.ResultData

data class DictConfigRes(
        val total: String?,
        val pages: String?,
        val size: String?,
        val records: List<DictConfigBean>?,
) : ResultData() {
}
