/*
 * When the POPUP content changes, finds the first shown task of type "531" that has a non-empty
 * value. It parses that value as a JSON array of menu components, hands the array to the menu
 * view's onQueryComponent, and then clears that task type from POPUP.
 */
package com.zalravo.home.main.view

import android.content.Context
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.home.main.req.RspQueryComponentItem

internal class MenuItemObserver(private val context: Context, val menuView: HomeMainMenuViewNew2):ContentObserverListener() {
    override fun onChangeNew(selfChange: Boolean) {
        UriMatcherType.POPUP.getDataList(
            context,
            RspPendingTask::class.java
        )?.firstOrNull {
            it.taskType == "531" && it.taskShow && !it.taskValue.isNullOrEmpty()
        }?.run {
            this.taskValue?.let { JsonUtil.toJsonArray(it, RspQueryComponentItem::class.java) }?.apply {
                menuView.onQueryComponent(
                    this
                )
            }
            // Runs once a matching entry is found, whether or not the JSON parse returned a list.
            UriMatcherType.POPUP.clearNoNotifyChange(menuView.context, this.taskType)
        }
    }
}
