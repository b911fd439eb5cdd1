/*
 * Requests the web domain and, in the cacheResponse hook after the base handling, stores it under
 * "android_web_domain" with a trailing slash; a failed response, a missing body or an empty domain
 * stores an empty string instead.
 */
package com.zalravo.comm.req

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取各端web域名
 */
class ReqFindDomain(var appType: String = "2", var production: String = "1") :
    BaseNewRequest<BaseRsp<RspDomain>>("app-plugin/app/plugin/findDomain") {
    override fun cacheResponse(data: BaseRsp<RspDomain>) {
        super.cacheResponse(data)
        if (data.success()) {
            data.data?.let {
                val domainUrl: String = it.domainName ?: ""
                if (TextUtils.isEmpty(domainUrl)) {
                    //域名按后台返回的为准
                    AppCacheManager.putCache("android_web_domain", "")
                    return
                }
                // Adds the slash only if it is missing, so "host" becomes "host/" and "host/" is
                // kept as is, giving callers one consistent prefix to join paths onto.
                val lastDomain: String = if (!domainUrl.endsWith("/")) {
                    "$domainUrl/"
                } else {
                    domainUrl
                }
                AppCacheManager.putCache("android_web_domain", lastDomain)
            } ?: run {
                //域名按后台返回的为准
                AppCacheManager.putCache("android_web_domain", "")
            }
        } else {
            //域名按后台返回的为准
            AppCacheManager.putCache("android_web_domain", "")
        }
    }
}
