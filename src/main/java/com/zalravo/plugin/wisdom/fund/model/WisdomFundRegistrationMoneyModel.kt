/*
 * Fetches one page of fund receipt records for the request's filters. It publishes the result
 * under the key getFundRegistrationMoney, and null stands for every kind of failure. Observers
 * therefore receive one value per call, either the page or null.
 */
package com.zalravo.plugin.wisdom.fund.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.fund.req.ReqWisdomFundRegistrationMoney
import com.zalravo.plugin.wisdom.fund.req.RspWisdomFundRegistrationMoney

class WisdomFundRegistrationMoneyModel : BaseViewModel(){

    fun getFundRegistrationMoney(req: ReqWisdomFundRegistrationMoney) {
        // Appending the first and last second of the day makes day-only bounds cover whole days.
        // The suffix is written into req itself, so passing the same request object again appends
        // it a second time.
        if (!req.receiveTimeS.isNullOrEmpty()) req.receiveTimeS = req.receiveTimeS + " 00:00:00"
        if (!req.receiveTimeE.isNullOrEmpty()) req.receiveTimeE = req.receiveTimeE + " 23:59:59"
        execute(req,
            object : IResult<BaseRsp<PageList<RspWisdomFundRegistrationMoney>>> {
                override fun onSuccess(o: BaseRsp<PageList<RspWisdomFundRegistrationMoney>>) {
                    if (o.success()) {
                        setValue("getFundRegistrationMoney", o.data)
                    } else {
                        setValue("getFundRegistrationMoney", null)
                        showToast(o.msg)
                    }
                }

                override fun onFail(e: HandleException?) {
                    setValue("getFundRegistrationMoney", null)
                }
            }
        )
    }
}
