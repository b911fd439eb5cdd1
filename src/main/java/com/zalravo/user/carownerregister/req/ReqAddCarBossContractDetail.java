package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerregister.bean.ContractBean;

/**
 * 关联已有车老板时获取合同详情（承运人、车老板双方信息）
 */
public class ReqAddCarBossContractDetail extends BaseNewRequest<BaseRsp<ContractBean>> {

    private String carrierBossMobile;
    private String bossName;

    /**
     * Only the boss's mobile and name are fields of this request. Both start null.
     */
    public ReqAddCarBossContractDetail() {
        super("mms-app/mms/login/getContractDetail");
    }

    public void setCarrierBossMobile(String carrierBossMobile) {
        this.carrierBossMobile = carrierBossMobile;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }
}
