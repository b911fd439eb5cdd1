/*
 * Updates the reminder status for train material, passing a train flag and the logged-in user's
 * id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 更新重汽列车资料提醒状态
 */
public class ReqChangeRemindCount extends BaseNewRequest<ResultData> {

    String trainFlag;
    String userId; // 当前登录用户id

    public ReqChangeRemindCount(String trainFlag) {
        super("ims-app/heavyTruck/trainMaterial/changeRemindCount");
        this.trainFlag = trainFlag;
    }

    @Override
    public Object buildParam() {
        // The user id is read when parameters are built, not in the constructor, so it reflects
        // whoever is logged in at that moment.
        userId = CommServer.getUserServer().getLogin().getUserId();
        return super.buildParam();
    }
}
