package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 上传文件地址
 */
data class RspUserUploadFiles(
    var fileUrls: List<String>?
) : ResultData()
