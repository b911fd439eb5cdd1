/*
 * Request sent to "mms-app/driver/updateAllowAgentPickOrder", which sets whether the driver given
 * by driverUserId allows agent order picking. Its response type is BaseRsp<ResultData>, the same
 * type DriverManagerEnterPriseModel.updateAllowAgentPickOrder reads.
 */
package com.zalravo.user.drivermanager.enterprise.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 更新司机代发权限状态请求
 */
public class ReqUpdateAllowAgentPickOrder extends BaseNewRequest<BaseRsp<ResultData>> {
    
    /**
     * 是否允许代发 1-允许
     */
    private Integer allowAgentPickOrder;
    
    /**
     * 司机用户ID
     */
    private String driverUserId;

    public ReqUpdateAllowAgentPickOrder() {
        // The path is passed to the base request, and the two fields are the body the caller fills
        // in.
        super("mms-app/driver/updateAllowAgentPickOrder");
    }

    public Integer getAllowAgentPickOrder() {
        return allowAgentPickOrder;
    }

    public void setAllowAgentPickOrder(Integer allowAgentPickOrder) {
        this.allowAgentPickOrder = allowAgentPickOrder;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }
}
