/*
 * Face-recognition result fields added on top of ResultData. Each field starts as an empty string.
 */
package com.example.liblease.rsp

import com.zalravo.comm.http.entity.ResultData

class RspFaceRecognition : ResultData() {

    var  idCardNo : String = "" // 身份证号码原文
    var  idCardName : String = ""//身份证名称
    var  bestImageUrl: String = "" //活体照片
    var  envImageUrl: String = ""// 人脸识别照片数据
    var  delta: String = ""// 动态验签数据


}
