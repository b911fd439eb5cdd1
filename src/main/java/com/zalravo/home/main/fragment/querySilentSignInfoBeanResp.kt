package com.zalravo.home.main.fragment

import com.zalravo.comm.http.entity.ResultData

class querySilentSignInfoBeanResp : ResultData() {
    /**
     * All states arrive as strings, so compare them against "0", "1" and so on, not integers.
     */
    var silentSignState = ""//开通面单签字：0已签约，1提交成功，2撤销，3拒绝
    var faceAuthState = ""//人脸识别认证：1未认证，2认证成功，3认证失败，4认证处理中
    var faceReason = ""//认证失败原因
    var riskSubmit = ""//0无  1用户提交 2风控处理成功
}
