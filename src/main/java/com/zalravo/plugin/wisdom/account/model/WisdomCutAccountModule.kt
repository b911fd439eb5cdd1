/*
 * Loads account books via ReqWisdomCutAccount and publishes their account list to observers.
 */
package com.zalravo.plugin.wisdom.account.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.account.req.ReqWisdomCutAccount

class WisdomCutAccountModule : BaseViewModel() {

    fun queryData() {
        execute(true, ReqWisdomCutAccount()) {
            hideLoading()
            if (it.success()) {
                // Failed responses publish nothing; null data publishes null.
                setValue("onCutAccountSuccess", it.data?.accountList)
            }
        }
    }

}
