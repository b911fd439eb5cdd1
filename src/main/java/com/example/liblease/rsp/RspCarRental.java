package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;

/**
 *Des:车辆租赁 数据返回
 *
 */
public class RspCarRental extends ResultData implements Serializable {
    private String resultFlag;//认证审核 0 审核中 1审核通过 2审核拒绝
    private String rentalFlag;//租赁状态 0 认证失败不能租赁  租赁分阶段  租赁 首头循环
    private String verifyStatus;//资质认证状态 0 未认证，1已认证 2认证未通过
    /**
     * The comment's True and False are text values; their case as sent decides how equals matches.
     */
    private String riskStatus;//风控申请和提交资质区分  True 资质审核  False 风控申请
    /**
     * Codes 3 to 11 follow the steps of the rental process in order; other codes are not listed
     * here.
     */
    private String materialFlag;//租赁二级状态 3资质已提交 4资质已通过 5师傅电核 6签署协议 7实勘 8投保 9支付定金/竞标保证金 10支付首期租金 11颁发提车单

    public String getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(String resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getRentalFlag() {
        return rentalFlag;
    }

    public void setRentalFlag(String rentalFlag) {
        this.rentalFlag = rentalFlag;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public String getMaterialFlag() {
        return materialFlag;
    }

    public void setMaterialFlag(String materialFlag) {
        this.materialFlag = materialFlag;
    }
}
