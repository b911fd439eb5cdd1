package com.zalravo.user.drivermanager.enterprise.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 物流企业添加或删除司机
 */
public class ReqAddDriver extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 司机 id，多个以逗号分隔
     */
    private String driverIds;
    /**
     * 操作类型 1：添加 2：删除
     */
    private String operateType;

    public ReqAddDriver() {
        super("mms-core-app/driver/operateCysDriver");
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
