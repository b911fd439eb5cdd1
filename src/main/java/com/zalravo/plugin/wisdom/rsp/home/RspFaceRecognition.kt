/*
 * Holds a face recognition response as ResultData, with every field a String defaulting to empty.
 */
package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

class RspFaceRecognition : ResultData() {
    var idCardNo :String = ""
    var idCardName :String = ""
    var bestImageUrl :String = ""
    var envImageUrl :String = ""
    var delta :String = ""
}
