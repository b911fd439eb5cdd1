package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.ResultData

/**
 * <pre>
 *     desc  : 字典配置查询结果
 * </pre>
 */
data class DYDictConfigRes(
    val total:String ?,
    val pages:String ?,
    val size:String ?,
    val records: List<DYDictConfigBean>?
): ResultData()
