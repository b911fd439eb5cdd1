/*
 * Request for the advertisement shown at app start, answered with EAllAdvert. The constructor
 * takes coordinates, but buildParam() refreshes the user fields from the login and the coordinates
 * from the cached location just before parameters are built.
 */
package com.zalravo.home.main.model.rsp;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.home.main.model.entity.EAllAdvert;

public class ReqStartAdvertise extends BaseNewRequest<BaseRsp<EAllAdvert>> {
   String  userType;//用户类型
    String mobile;
    String latitude;
    String longitude;
    String examineType;//用户认证

    public ReqStartAdvertise(String longitude, String latitude) {
        super("ims-app/mms/appStart/getStartAdvertise");
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Fields are assigned before super.buildParam(), so anything it reads from this object sees
     * the refreshed values. With no login, userType, mobile and examineType keep their previous
     * values, which are null on a new request.
     */
    @Override
    public Object buildParam() {
        final ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            userType = login.getUserType();
            mobile = login.getMobile();
            examineType = login.getExamineType();
        }
        // When a cached location string exists it replaces the constructor's coordinates. When it
        // is empty, the constructor values are kept.
        String eLocationStr = AppCacheManager.getCache("now_location_data_obj", String.class, "");
        if (!TextUtils.isEmpty(eLocationStr)) {
            NowLocationHelper.ELocation eLocation = JsonUtil.toJsonObject(eLocationStr, NowLocationHelper.ELocation.class);
            this.longitude = eLocation.longitude;
            this.latitude = eLocation.latitude;
        }
        return super.buildParam();
    }

}
