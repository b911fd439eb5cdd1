/*
 * Request keyed by hugeOrderId; like ReqDelistConsultInfo, it decrypts the response body before
 * the base class parses it.
 */
package com.zalravo.plugin.order.source.bean.req

import com.example.libaes.aesUtils.AESUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.OrderConstant
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

class ReqDelistConsultInfoHuge(
    var hugeOrderId: String? = null
) : BaseOrderRequest<BaseRsp<RspDelistConsultInfoHuge>>("oms-app/order/source/queryDelistConsultInfoByHugeOrderId") {
    override fun <T : Any?> parseResult(reader: Reader?, cls: Type): T? {
        // The full body is read as text and decrypted with the same key as ReqDelistConsultInfo,
        // then fed back to the base parser through a StringReader.
        val s = AESUtils.decrypt(reader?.readText(), OrderConstant.HZ_AES_MOBILE_DECRYPT)
        return super.parseResult<T>(StringReader(s), cls)
    }
}
