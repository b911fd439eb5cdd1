package com.zalravo.plugin.driver

import android.text.TextUtils
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseNewRequest

/**
 * Base of the driver-service (oil card, maintenance) requests. getUrl("oil") sends the request to
 * the oil host; any other host goes through the comm base. Written in Kotlin so Kotlin requests can
 * name the path argument (`BaseDriverRequest(path = "…")`).
 */
open class BaseDriverRequest<T>(path: String) : BaseNewRequest<T>(path) {

    override fun getUrl(url: String?): String? {
        // TextUtils.equals accepts null, so a null url falls through to the base.
        if (TextUtils.equals("oil", url)) {
            return HttpURLConfig.getOilURL()
        }
        return super.getUrl(url)
    }

    /**
     * Lets a request pick its endpoint from a code; the base keeps its path.
     */
    open fun setCode(code: String?) {
    }
}
