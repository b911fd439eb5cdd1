package com.zalravo.overdue.cyr

import android.content.Context
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils

class CyrExpiredCertificateManagementActivity {
    companion object{
        @JvmStatic
        fun jumpPage(context: Context?) {
            // The context argument is not used; navigation goes through the router with only the
            // page name, so no tab is preselected.
            RouterUtils.skipRouter("zczy://driver/react/page", mutableMapOf("page" to "CertificateManagerPage"))
        }

        @JvmStatic
        fun jumpPage(context: Context?, tag: Int?) {
            // The tab index is sent JSON-encoded under "data"; a null tag is still serialized as a
            // tabIndex entry.
            RouterUtils.skipRouter("zczy://driver/react/page", mutableMapOf("page" to "CertificateManagerPage" , "data" to JsonUtil.toJson(mapOf("tabIndex" to tag))))
        }
    }
}
