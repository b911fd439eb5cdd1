/*
 * Holds one dictionary record from the config query; every field, even sort order and timestamps,
 * arrives as a nullable string.
 */
package com.zalravo.certificate.driver.req

data class DictConfigBean(
        val id: String?,
        val orderDesc: String?,  // 排序
        val dictKey: String?,  // 字典key
        val value: String?,   // 值
        val createdTime: String?,
        val lastUptTime: String?,
        val description: String?,  // 描述
        val memo: String?    //备注
) {

}
