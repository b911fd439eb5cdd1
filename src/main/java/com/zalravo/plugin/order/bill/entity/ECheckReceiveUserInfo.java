package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 收款人资料状态: examineNewType "3" means the completed profile passed review ("2"/"4" ask the
 * user to complete it, others are still under review); userinfoFlag "4" means face recognition
 * is still required.
 */
public class ECheckReceiveUserInfo extends ResultData {

    String examineNewType;

    String userinfoFlag;

    /**
     * Compared as a string, so null matches none of the codes.
     */
    public String getExamineNewType() {
        return examineNewType;
    }

    /**
     * Only "4" means face recognition is still required; null matches nothing.
     */
    public String getUserinfoFlag() {
        return userinfoFlag;
    }
}
