/*
 * Wraps a license status code and a message, and sorts the code into four groups through boolean
 * checks: normal, needs update, under review, and annual review success.
 */
package com.zalravo.user.model.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class EQualificateLicenseState extends ResultData {

    //资质证件状态      正常=1，审核中=0，待更新=2，驳回修改=3, 年审待审核=4, 成功=5
    String licenseState;

    String msg;

    public String getLicenseState() {
        return licenseState;
    }

    public void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * @return 正常
     */
    public boolean normal(){
        // A null or empty state counts as normal, as does "1".
        return TextUtils.isEmpty(licenseState) || TextUtils.equals("1",licenseState);
    }

    /**
     * @return 待更新
     */
    public boolean update(){
        // Codes "2" and "4" both count as needing an update.
        return TextUtils.equals("2",licenseState) || TextUtils.equals("4",licenseState);
    }

    /**
     * @return 审核中
     */
    public boolean examine() {
        // Codes "0" and "3" count as under review. Across the four checks the codes do not
        // overlap, so at most one check is true, and a code outside 0 to 5 makes all four false.
        return TextUtils.equals("0", licenseState) || TextUtils.equals("3", licenseState);
    }

    /**
     * @return 年审审核成功
     */
    public boolean examineV1() {
        return TextUtils.equals("5", licenseState);
    }
}
