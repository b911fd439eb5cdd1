/*
 * Fetches the online customer-service URL for a type and mobile number. It first checks
 * UILifecycleCache under "sse_OnLineUrl". A cached RespLine is wrapped in a new BaseRsp with code
 * "200" and returned without a network call. Both paths write the URL and the isSobot flag into
 * AppCacheManager under the same keys: the cached path inside sendRequest, and the network path in
 * cacheResponse.
 */
package com.zalravo.home.main.req;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.sse.model.RespLine;

public class ReqQueryOnLineUrl extends BaseNewRequest<BaseRsp<RespLine>> {

    String type;
    String mobile;

    public ReqQueryOnLineUrl(String type,String mobile) {
        super("mms-app/customerService/queryOnLineUrl");
        this.type = type;
        this.mobile = mobile;
    }

    @Override
    public BaseRsp<RespLine> sendRequest() throws Exception {
        RespLine tempBean = UILifecycleCache.get("sse_OnLineUrl");
        if (null == tempBean) {
            return super.sendRequest();
        } else {
            BaseRsp<RespLine> baseRsp = new BaseRsp<>();
            baseRsp.setCode("200");
            baseRsp.setData(tempBean);
            if (baseRsp.success()) {
                AppCacheManager.putCache("App_OnLineUr", baseRsp.getData().getUrl());
                AppCacheManager.putCache("App_isSobot", baseRsp.getData().isSobot());
            }
            return baseRsp;
        }
    }

    @Override
    public void cacheResponse(BaseRsp<RespLine> data) {
        // Only successful responses update the app cache; the base class caching runs either way.
        if (data.success()) {
            AppCacheManager.putCache("App_OnLineUr", data.getData().getUrl());
            AppCacheManager.putCache("App_isSobot", data.getData().isSobot());
        }
        super.cacheResponse(data);
    }
}
