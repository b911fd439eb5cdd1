/*
 * One dictionary-config record, as found in RspQueryDictConfigInfoV3.records, where every field is
 * a nullable String that defaults to null.
 */
package com.zalravo.user.model

class RspQueryDictConfigInfoV4(
        val id: String? = null,
        val orderDesc: String? = null,
        val dictKey: String? = null,
        val value: String? = null,
        val createdTime: String? = null,
        val lastUptTime: String? = null,
        val description: String? = null,
        val memo: String? = null,
)
