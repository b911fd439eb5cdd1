package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *
 *  用户上传文件查询
 * */
class ReqUserUploadFiles :
    BaseNewRequest<BaseRsp<RspUserUploadFiles>>("wo-app/file/queryUserUploadFiles")
