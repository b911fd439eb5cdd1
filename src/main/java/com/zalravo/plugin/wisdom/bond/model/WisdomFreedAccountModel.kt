/*
 * Sends a paged request for the freed account list through execute and publishes the result on
 * string keys. The page data goes under onQueryFreedListSuccess. The message goes under
 * onQueryFreedListError when the server reports non-success or the call fails.
 */
package com.zalravo.plugin.wisdom.bond.model

import android.util.Log
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomFreedAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount

class WisdomFreedAccountModel : BaseViewModel() {

    fun queryList(req: ReqWisdomFreedAccount) {
        Log.i("WisdomFreedAccountModel", "req:${JsonUtil.toJson(req)}")
        execute(req, object : IResult<BaseRsp<PageList<RspWisdomFreedAccount>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspWisdomFreedAccount>>) {
                // A server rejection and a failed call share one error key, so observers see only
                // a message.
                if (rsp.success()) {
                    setValue("onQueryFreedListSuccess", rsp.data)
                } else {
                    setValue("onQueryFreedListError", rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryFreedListError", e.msg)
            }
        })
    }

}
