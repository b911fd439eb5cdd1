/*
 * Holds one dictionary configuration entry as a ResultData response: a key and its value, with
 * ordering, timestamps and notes, all as read-only nullable Strings.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryDictConfig(
        val id: String? = null,
        val orderDesc: String? = null,
        val dictKey: String? = null,
        val value: String? = null,
        val createdTime: String? = null,
        val lastUptTime: String? = null,
        val description: String? = null,
        val memo: String? = null
) : ResultData()
