/*
 * Builds router requests that open the page for a breach application still being applied for, and
 * reads a string extra back from an Intent. Each start overload puts a fixed page name and a JSON
 * string of the ids into a parameter map and hands it to RouterUtils.skipRouter with the same
 * route URI. The overloads differ only in caller type and in whether an orderId is sent.
 */
package com.zalravo.plugin.order.violate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.json.JsonUtil
import java.util.LinkedHashMap

/**
 * description ： 申请中的违约详情
 */
class OrderViolateDetailApplyingActivity {

    companion object {
        private const val EXTRA_DATA = "extra_data"

        /**
         * 跳转详情页
         */
        @JvmStatic
        fun start(context: Activity, breachApplyId: String, requestCode: Int) {
            // LinkedHashMap keeps insertion order, so the map iterates page before data.
            val params: MutableMap<String, Any> = LinkedHashMap()
            params.put("page", "OrderViolateDetailApplyingPage")
            val data: MutableMap<String, Any> = LinkedHashMap()
            data.put("breachApplyId", breachApplyId)
            params.put("data", JsonUtil.toJson(data))
            RouterUtils.skipRouter("zczy://driver/react/page", params)
        }

        @JvmStatic
        fun start(fragment: Fragment, breachApplyId: String, requestCode: Int) {
            val params: MutableMap<String, Any> = LinkedHashMap()
            params.put("page", "OrderViolateDetailApplyingPage")
            val data: MutableMap<String, Any> = LinkedHashMap()
            data.put("breachApplyId", breachApplyId)
            params.put("data", JsonUtil.toJson(data))
            RouterUtils.skipRouter("zczy://driver/react/page", params)
        }

        @JvmStatic
        fun start(context: Context, breachApplyId: String, orderId: String, requestCode: Int) {
            // Only this overload adds orderId next to breachApplyId, so the data value is one JSON
            // string holding both ids.
            val params: MutableMap<String, Any> = LinkedHashMap()
            params.put("page", "OrderViolateDetailApplyingPage")
            val data: MutableMap<String, Any> = LinkedHashMap()
            data.put("breachApplyId", breachApplyId)
            data.put("orderId", orderId)
            params.put("data", JsonUtil.toJson(data))
            RouterUtils.skipRouter("zczy://driver/react/page", params)
        }

        @JvmStatic
        fun obtain(intent: Intent?): String {
            // Returns an empty string, never null, when the intent is null or lacks the extra.
            return intent?.getStringExtra(EXTRA_DATA) ?: ""
        }
    }
}
