/*
 * Holds the result of an OSS file upload as a ResultData subtype, with every field defaulting to
 * an empty string.
 */
package com.zalravo.comm.file.oss

import com.zalravo.comm.http.entity.ResultData

data class RespFilePost(
    /**
     * OSS 文件路径
     */
    var filePath: String = "",

    /**
     * 上传文件名
     */
    var fineName: String = "",

    /**
     * 图片完整地址
     */
    var fullUrl: String = "",

    /**
     * 此图片eTag值
     */
    var eTag: String = ""
): ResultData()
