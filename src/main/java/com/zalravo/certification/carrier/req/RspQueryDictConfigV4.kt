package com.zalravo.certification.carrier.req

/**
 * 字典表相关
 */
public class RspQueryDictConfigV4(
        val id: String? = null,
        val orderDesc: String? = null,
        val dictKey: String? = null,
        val value: String? = null,
        val createdTime: String? = null,
        val lastUptTime: String? = null,
        val description: String? = null,
        val memo: String? = null
)
