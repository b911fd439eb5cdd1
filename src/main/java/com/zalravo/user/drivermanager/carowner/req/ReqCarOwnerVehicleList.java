package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;

/**
 * 车老板名下车辆列表，按审核状态
 */
public class ReqCarOwnerVehicleList extends BaseNewRequest<BaseRsp<PageList<CarOwnerVehicleBean>>> {

    /**
     * Audit-status filter for the owner's vehicle list; it has no default here and is sent as the
     * caller sets it.
     */
    private String examineType;

    public ReqCarOwnerVehicleList() {
        super("mms-app/vehicle/queryMemberVehicleList");
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }
}
