package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 *  用户上传文件提交
 * */
class ReqSubmitUserUploadFiles(
    var fileUrls: MutableList<String>
) :
    BaseNewRequest<BaseRsp<ResultData>>("wo-app/file/submitUserUploadFiles")
