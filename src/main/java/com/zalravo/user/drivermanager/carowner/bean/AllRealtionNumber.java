/*
 * Holds five count values as a ResultData subclass, each kept as a String exactly as received,
 * with plain getters and setters and no validation.
 */
package com.zalravo.user.drivermanager.carowner.bean;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 获取审核状态不同的和车主总关联数量
 */

public class AllRealtionNumber extends ResultData {
    /**
     * Every count is a String, so callers must parse it, for example with Integer.parseInt, before
     * doing arithmetic; a count left unset stays null.
     */
    private String passCount;//通过数量
    private String carrierBossBeOkCount;
    private String carrierBeOkCount;
    private String carrierRefuseCount;// 拒绝数量
    private String notPassCount;//未通过数量

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getCarrierBossBeOkCount() {
        return carrierBossBeOkCount;
    }

    public void setCarrierBossBeOkCount(String carrierBossBeOkCount) {
        this.carrierBossBeOkCount = carrierBossBeOkCount;
    }

    public String getCarrierBeOkCount() {
        return carrierBeOkCount;
    }

    public void setCarrierBeOkCount(String carrierBeOkCount) {
        this.carrierBeOkCount = carrierBeOkCount;
    }

    public String getCarrierRefuseCount() {
        return carrierRefuseCount;
    }

    public void setCarrierRefuseCount(String carrierRefuseCount) {
        this.carrierRefuseCount = carrierRefuseCount;
    }

    public String getNotPassCount() {
        return notPassCount;
    }

    public void setNotPassCount(String notPassCount) {
        this.notPassCount = notPassCount;
    }
}
