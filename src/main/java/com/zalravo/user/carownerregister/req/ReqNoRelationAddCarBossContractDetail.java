/*
 * Holds the parameters for the getContractDetailOne path, answered with a BaseRsp wrapping a
 * ContractBean: a carrier id plus the boss's name and ID card number, each set through its setter.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerregister.bean.ContractBean;

/**
 * 新增老板没有相掺和的车主
 */
public class ReqNoRelationAddCarBossContractDetail extends BaseNewRequest<BaseRsp<ContractBean>> {

    private String carrierId;//承运商id

    public ReqNoRelationAddCarBossContractDetail() {
        super("mms-app/mms/login/getContractDetailOne");
    }

    /**
     * These fields are declared after the constructor, but field order has no effect; like
     * carrierId, they stay null until their setters run.
     */
    private String bossName;
    private String bossIdCardNo;


    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getBossIdCardNo() {
        return bossIdCardNo;
    }

    public void setBossIdCardNo(String bossIdCardNo) {
        this.bossIdCardNo = bossIdCardNo;
    }
}
