/*
 * Response data pairing a short link with the address it resolves back to.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

class ShareLink : ResultData() {
    /**
     * 短链返回原来地址
     */
    var address: String = ""
    /**
     * 短链接
     */
    var showH5Url: String = ""
}
