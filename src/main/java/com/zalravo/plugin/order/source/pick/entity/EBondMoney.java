/*
 * Carries a bond money result: the amount, a title and link, and a set of string flags, each with
 * its own getter and setter. The fields have no access modifier, so same-package code can read or
 * write them without the accessors. No value is parsed or checked here.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EBondMoney extends ResultData {
    /**
     * The amount stays text, and callers must convert it before any arithmetic.
     */
    String bondMoney;
    String title;
    String link;
    String policyFlag;
    /**
     * isCycle and cycle are stored independently and nothing here keeps them consistent, so a
     * caller that changes one must set the other itself.
     */
    String isCycle;
    String cycle;
    String newModelFlag;
    String haveBondMoneyOrderFlag;
    String isCreditScore;

    public void setBondMoney(String bondMoney) {
        this.bondMoney = bondMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPolicyFlag(String policyFlag) {
        this.policyFlag = policyFlag;
    }

    public void setIsCycle(String isCycle) {
        this.isCycle = isCycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getNewModelFlag() {
        return newModelFlag;
    }

    public void setNewModelFlag(String newModelFlag) {
        this.newModelFlag = newModelFlag;
    }

    public String getHaveBondMoneyOrderFlag() {
        return haveBondMoneyOrderFlag;
    }

    public void setHaveBondMoneyOrderFlag(String haveBondMoneyOrderFlag) {
        this.haveBondMoneyOrderFlag = haveBondMoneyOrderFlag;
    }

    public String getIsCreditScore() {
        return isCreditScore;
    }

    public void setIsCreditScore(String isCreditScore) {
        this.isCreditScore = isCreditScore;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getPolicyFlag() {
        return policyFlag;
    }

    public String getIsCycle() {
        return isCycle;
    }

    public String getCycle() {
        return cycle;
    }

}
