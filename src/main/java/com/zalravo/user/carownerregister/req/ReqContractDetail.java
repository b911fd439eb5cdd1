/*
 * Holds the parameters for fetching contract details from the getContractDetail path, whose reply
 * is a BaseRsp wrapping a ContractBean. It carries an identity type, the carrier's name and ID
 * card number, the boss's name and ID card number, and the boss's mobile. Each is set through its
 * setter after the no-argument constructor and stays null otherwise.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerregister.bean.ContractBean;

/**
 * 获取合同详细
 */
public class ReqContractDetail extends BaseNewRequest<BaseRsp<ContractBean>> {

    private String type;//身份类型
    private String carrierName;
    private String carrierIdCardNo;
    private String bossName;
    private String bossIdCardNo;

    private String carrierBossMobile;      //承运老板手机号

    public ReqContractDetail() {
        // Unlike ReqNoRelationAddCarBossContractDetail, this request sends names and ID numbers
        // rather than a carrier id.
        super("mms-app/mms/login/getContractDetail");
    }

    public String getCarrierBossMobile() {
        return carrierBossMobile;
    }

    public void setCarrierBossMobile(String carrierBossMobile) {
        this.carrierBossMobile = carrierBossMobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierIdCardNo() {
        return carrierIdCardNo;
    }

    public void setCarrierIdCardNo(String carrierIdCardNo) {
        this.carrierIdCardNo = carrierIdCardNo;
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
