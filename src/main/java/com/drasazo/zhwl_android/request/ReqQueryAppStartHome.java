/*
 * Requests the start-screen advert, sending the update time and picture flag cached from the last
 * accepted reply, and caches the new values when the reply succeeds and carries a picture URL.
 */
package com.drasazo.zhwl_android.request;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryAppStartHome extends BaseNewRequest<BaseRsp<EStartAdvert>> {

    String updateTime;
    String picFlag;
    public ReqQueryAppStartHome() {
        super("mms-app/mms/appStart/queryAppStartHome");
        updateTime = AppCacheManager.getCache("Advert_UpdateTime", String.class);
        picFlag = AppCacheManager.getCache("Advert_PicFlag", String.class);

    }

    @Override
    public int retryCount() {
        return 0;
    }

    @Override
    public BaseRsp<EStartAdvert> sendRequest() throws Exception {
        BaseRsp<EStartAdvert> rsp = super.sendRequest();
        // A reply without picUrl leaves the cached values as they were, so the next request sends
        // the same ones again.
        if(rsp.success() && rsp.getData().isNotEmptyData()) {
            AppCacheManager.putCache("Advert_UpdateTime", rsp.getData().getLastUpdTime());
            AppCacheManager.putCache("Advert_PicFlag", rsp.getData().getPicFlag());
        }
        return rsp;
    }
}
