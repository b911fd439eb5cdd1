package com.zalravo.tender.req

//路线图片
data class BiddingSignUpFilesBeans(
    //唯一id（删除用）
    var filesId: String = "",
    //路线图片
    var fileUrl: String = "",
    //文件名称或地址
    var fileName: String = ""
)
