package com.zalravo.home.main.fragment

/**
 * <pre>
 *     desc  : 字典配置项
 * </pre>
 */
data class DYDictConfigBean(
    val id:String ?,
    val orderDesc:String ?,
    val dictKey:String ?,
    val value:String ?,
    val createdTime:String ?,
    val lastUptTime:String ?,
    val description:String ?,
    val memo:String ?

)
