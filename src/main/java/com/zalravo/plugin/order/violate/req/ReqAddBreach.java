/*
 * Holds the form values for one breach (violation) submission and prepares them for sending.
 * buildParam copies the applicant id, type and name from the current login before it hands off to
 * the base class's buildParam, so the applicant is always the logged-in user when one exists. The
 * money getters return "0" for empty values. The is...PolicyMoney checks parse the stored text and
 * report whether it is a positive number.
 */
package com.zalravo.plugin.order.violate.req;

import android.text.TextUtils;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * Besides the setters, the getters and checks let a form read defaults and validate its input
 * before the request is sent.
 */
public class ReqAddBreach extends BaseOrderRequest<BaseRsp<ResultData>> {

    String breachTypeId;
    String breachTypeName;
    /**
     * 发起人id
     */
    String  applyUserId;
    /**
     * 发起人名称
     */
    String applyUserName;
    /**
     * 发起人类型
     */
    String applyUserType;

    // 违约方id
    String breachUserId;
    // 违约方名称
    String breachUserName;
    // 违约方类型
    String breachUserType;
    String modeType;
    /**
     * 违约金额
     */
    String breachMoney;
    /**
     * 罚金方案
     */
    String breachPolicyMoney;
    /**
     * 关联附件id
     */
    String fileIds;

    String breachType;
    String orderId;
    /**
     * Holds "-2" unless setWorkType replaces it.
     */
    String workType = "-2";
    String orderSource;
    // 备注
    String remark;
    /**
     * Read and written through its getter and setter.
     */
    String consignorUserId;

    /**
     * The text "1" means stop; see isStop and isStopEmpty.
     */
    String isStop;
    /**
     * 货损罚金方案
     */
    String freightLossPolicyMoney;
    /**
     * 是否是零担调度
     */
    String lessThanCarloadFlag;

    public void setFreightLossPolicyMoney(String freightLossPolicyMoney) {
        this.freightLossPolicyMoney = freightLossPolicyMoney;
    }

    /**
     * 版本标记
     */
    String versionFlag = "2.0";


    @Override
    public Object buildParam() {
        // The applicant fields have no setters, so this is the only place they get values; with no
        // login they stay null.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            this.applyUserId = eLogin.getUserId();
            this.applyUserType = eLogin.getUserType();
            this.applyUserName = eLogin.getMemberName();
        }
        // Runs after the applicant fields are filled, so the base class sees them.
        return super.buildParam();
    }


    public ReqAddBreach(String path) {
        super(path);
    }

    public void setLessThanCarloadFlag(String lessThanCarloadFlag) {
        this.lessThanCarloadFlag = lessThanCarloadFlag;
    }

    public String getBreachPolicyMoney() {
        // A null or empty value becomes "0", e.g. "" gives "0" and "12.5" gives "12.5".
        return TextUtils.isEmpty(breachPolicyMoney) ? "0" : breachPolicyMoney;
    }

    /**
     * True only for text that parses to a number above zero: "" gives false, "0" and "-3" give
     * false, "8" gives true, and unparseable text such as "abc" throws, the exception is
     * swallowed, and the result is false.
     */
    public boolean isNoEmptyBreachPolicyMoney() {
        if (TextUtils.isEmpty(breachPolicyMoney)) {
            return false;
        }
        try {
            if (Double.valueOf(breachPolicyMoney) > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same rule as isNoEmptyBreachPolicyMoney, applied to the freight-loss amount.
     */
    public boolean isFreightLossPolicyMoney() {
        if (TextUtils.isEmpty(freightLossPolicyMoney)) {
            return false;
        }
        try {
            if (Double.valueOf(freightLossPolicyMoney) > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public String getFreightLossPolicyMoney() {
        return TextUtils.isEmpty(freightLossPolicyMoney) ? "0" : freightLossPolicyMoney;
    }

    public void setBreachPolicyMoney(String breachPolicyMoney) {
        this.breachPolicyMoney = breachPolicyMoney;
    }

    /**
     * True when no breach party has been chosen, meaning the id is null or empty.
     */
    public boolean breachUserEmpty() {
        return TextUtils.isEmpty(breachUserId);
    }

    /**
     * Tells an unset flag apart from an explicit value such as "0", which isStop cannot do.
     */
    public boolean isStopEmpty() {
        return TextUtils.isEmpty(isStop);
    }

    public void setOrderId(String orderid) {
        this.orderId = orderid;
    }

    public void setBreachUserId(String breachUserId) {
        this.breachUserId = breachUserId;
    }

    public void setBreachUserName(String breachUserName) {
        this.breachUserName = breachUserName;
    }

    public void setBreachUserType(String breachUserType) {
        this.breachUserType = breachUserType;
    }

    public void setBreachType(String breachType) {
        this.breachType = breachType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    /**
     * Only the exact text "1" counts; null, "" and "0" all give false.
     */
    public boolean isStop() {
        return TextUtils.equals("1", isStop);
    }

    public void setBreachTypeName(String breachTypeName) {
        this.breachTypeName = breachTypeName;
    }

    public void setBreachTypeId(String breachTypeId) {
        this.breachTypeId = breachTypeId;
    }

    public void setBreachMoney(String breachMoney) {
        this.breachMoney = breachMoney;
    }

    public String getBreachMoney() {
        return TextUtils.isEmpty(breachMoney) ? "0" : breachMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }


    public void setConsignorUserId(String consignorUserId) {
        this.consignorUserId = consignorUserId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderSource(){
        return this.orderSource;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }
}
