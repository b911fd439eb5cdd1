/*
 * Recomputes the pending-item total whenever the HandleCountAdd content changes and writes it onto
 * the "待处理事项" item of whichever adapter the menu view's model selects. Entries with task types
 * "208", "209" or "215" are skipped. The badge update is posted to the view, so it runs on the UI
 * thread.
 */
package com.zalravo.home.main.view

import android.content.Context
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType

internal class HandleCountObserver(private val context: Context, val menuView: HomeMainMenuViewNew2):ContentObserverListener() {
    override fun onChangeNew(selfChange: Boolean) {
        val eventList = UriMatcherType.HandleCountAdd.getDataList(
            context,
            RspPendingTask::class.java
        )

        var count = 0
        for (data in eventList) {
            if (data.taskType == "208" || data.taskType == "209" || data.taskType == "215") {
                continue
            }
            // Example: entries with counts 3 (type "101") and 5 (type "208") give count 3 and a
            // red title.
            count += data.taskCount
        }
        var finalCount = count
        menuView.post(Runnable {
            if (menuView.model == 2) {
                menuView.setTitleCountRed(menuView.menuCyrAdapter,"待处理事项",finalCount,finalCount>0)
                menuView.menuCyrAdapter.notifyDataSetChanged()
            } else {
                menuView.setTitleCountRed(menuView.menuNoCyrAdapter,"待处理事项",finalCount,finalCount>0)
                menuView.menuNoCyrAdapter.notifyDataSetChanged()
            }
        })
    }
}
