/*
 * Shows a test screen whose single tap target opens a React page through the router. onCreate
 * inflates the layout, then setOnClick wires the tap to build sample data and pass it to
 * RouterUtils.
 */
package com.zalravo.libtools

import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils

class RouterTestPage : AbstractLifecycleActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_router_test)
        setOnClick()
    }

    private fun setOnClick() {
        findViewById<View>(R.id.text_skip_react).setOnClickListener { view ->

            val map = mapOf<String, Any?>(
                Pair("name", "示例公司"),
                Pair("address", "示例市示例区示例街道"),
                Pair("immersive", true),
            )

            val data = mutableMapOf<String, String>()
            data["page"] = "TestPage"
            // The sample map is serialized to a JSON string because this route-parameter map only
            // holds string values.
            data["data"] = JsonUtil.toJson(map)

            RouterUtils.skipRouter("zczy://driver/react/page", data)
        }
    }
}
