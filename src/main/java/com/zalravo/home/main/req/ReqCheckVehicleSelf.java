/*
 * Request to the checkVehicleSelf endpoint that sends the current user's id when someone is logged
 * in, and expects an EFlag wrapped in BaseRsp.
 */
package com.zalravo.home.main.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.EFlag;

public class ReqCheckVehicleSelf extends BaseNewRequest<BaseRsp<EFlag>> {

    String userId;

    public ReqCheckVehicleSelf() {
        super("/mms-app/vehicleSelf/checkVehicleSelf");
    }

    @Override
    public Object buildParam() {
        ELogin login = CommServer.getUserServer().getLogin();
        // With no login, userId keeps its previous value, which is null on a fresh instance, and
        // the parameters are still built.
        if (login != null) {
            userId = login.getUserId();
        }
        return super.buildParam();
    }
}
