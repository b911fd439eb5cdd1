/*
 * Holds the reply of a breach user-name query: the person in breach, two lists of breach types,
 * display flags and order attributes. Its two money checks delegate to the nested EViolateUser and
 * return false when no person came back.
 */
package com.zalravo.plugin.order.violate.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class EBreachUserName extends ResultData {
    EViolateUser person;
    List<EViolateType> typeOwner;
    List<EViolateType> type;
    String isShowMoney;
    String orderSource;
    public String modeType; //运输方式，1零担业务 2整车业务
    public String orderOpenTag; // 3线路专线运单 4平台专线 8 拍卖运单
    public String platformSelectedFlag;// 运单是否为系统接单  1: 系统接单  2: 司机接单
    public String deliverFlag;//车货运单 是 0 否1

    public EViolateUser getPerson() {
        return person;
    }

    public List<EViolateType> getTypeOwner() {
        return typeOwner;
    }

    public List<EViolateType> getType() {
        return type;
    }

    public String getIsShowMoney() {
        return isShowMoney;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * A null person counts as no accident-policy amount, so callers need no null check of their
     * own.
     */
    public boolean isPersonalAccidentPolicyMoney() {
        if (person != null && person.isPersonalAccidentPolicy()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isFreightLossPolicyMoney() {
        if (person != null && person.isFreightLossPolicyMoney()) {
            return true;
        } else {
            return false;
        }
    }

   /**
    * Returns true only for the pair platformSelectedFlag "1" and deliverFlag "0". TextUtils.equals
    * tolerates null, so a missing flag yields false, and "1" with "1" also yields false.
    */
   public boolean isPlatformSelected() {
       if(TextUtils.equals("1", platformSelectedFlag) &&
               TextUtils.equals("0",deliverFlag)){
           return true;
       }
       return false;
   }
}
