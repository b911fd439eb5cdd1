/*
 * Request keyed by one nullable order id whose result parsing is overridden, so the response text
 * is decrypted before the base class parses it.
 */
package com.zalravo.plugin.order.source.bean.req

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.OrderConstant
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

class ReqDelistConsultInfo(
    var orderId: String? = null
) : BaseOrderRequest<BaseRsp<RspDelistConsultInfo>>("oms-app/order/source/queryDelistConsultInfoByOrderId") {
    override fun <T : Any?> parseResult(reader: Reader?, cls: Type): T? {
        // The whole body is read into memory, decrypted, then rewrapped as a StringReader so the
        // base parser still gets a stream.
        val s = AESUtils.decrypt(reader?.readText(), OrderConstant.HZ_AES_MOBILE_DECRYPT)
        return super.parseResult<T>(StringReader(s), cls)
    }
}
