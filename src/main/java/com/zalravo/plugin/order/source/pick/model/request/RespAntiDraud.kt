/*
 * Response holding alertFlag and an address list, with show() deciding from the flag alone whether
 * any alert handling applies.
 */
package com.zalravo.plugin.order.source.pick.model.request

import android.text.TextUtils
import com.zalravo.comm.http.entity.ResultData

data class RespAntiDraud(

    /**
      *1 : 弹框；2 : 不弹框但是蒙层遮住导航栏；0 :不作操作
     */
    var alertFlag: String? = "",

    /**
      * 常用装卸货地详情
     */

    var addressList: List<Address>? = null

) : ResultData() {
    /**
     * Returns true only for "1" or "2"; "0", null, empty or any other value gives false.
     */
    fun show():Boolean{
        return TextUtils.equals("1",alertFlag) || TextUtils.equals("2",alertFlag)
    }
}
