package com.zalravo.user.drivermanager.enterprise.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 物流企业添加、修改或删除司机
 */
public class ReqAddDriver extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 司机 id，多个以逗号分隔
     */
    private String driverIds;
    /**
     * 操作类型 1：添加 2：删除 3：修改
     */
    private String operateType;
    private String driverName;
    private String driverMobile;

    /**
     * One endpoint serves add, delete and modify; operateType picks the action, and the add screen
     * never sets driverIds.
     */
    public ReqAddDriver() {
        super("mms-core-app/driver/operateCysDriver");
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }
}
