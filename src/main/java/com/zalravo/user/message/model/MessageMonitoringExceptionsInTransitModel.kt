/*
 * Sends the given coordinates and address in one save request with loading shown, and shows a
 * success dialog toast only when the response succeeds.
 */
package com.zalravo.user.message.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.user.tickling.req.ReqSaveCoordinate

class MessageMonitoringExceptionsInTransitModel : BaseViewModel() {
    fun saveCoordinate(latitude: String, longitude: String, address: String) {
        execute(true, ReqSaveCoordinate(latitude, longitude, address)) {
            if (it.success()) {
                showDialogToast("打卡成功")
            }
        }
    }
}
