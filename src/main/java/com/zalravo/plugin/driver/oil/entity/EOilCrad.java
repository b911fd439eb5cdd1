/*
 * Represents one oil card or account book with its balances and its list of payment codes, and
 * tracks which code is shown now and which comes next. defaultCode must run after qrcodes is set,
 * to seed mNowCode and mNextCode. nextCode then advances both around the list as a ring.
 * getOilcardMoney falls back to "0" when the balance is empty.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.text.TextUtils;
import android.util.Pair;

import java.util.List;

/**
 * 油卡
 */
public class EOilCrad {

    /**
     * 油卡类型
     */
    String oilcardType;
    /**
     * 油卡名称
     */
    String oilcardName;
    /**
     * 油卡可用金额
     */
    String oilcardMoney;
    /**
     * 冻结金额
     */
    String freezeMoney;
    /**
     * 账簿类型
     */
    String bookType;
    /**
     * 账簿编号
     */
    String bookNo;
    /**
     * 支付码类型列表
     */
    List<Codes> qrcodes;
    /**
     * 交易接口返回的结算卡标识
     */
    String businessCode;

    String isLastestPayment;

    public Codes mNowCode;
    public Codes mNextCode;

    /**
     * Takes the first entry whose defaultFlag is "1" as current, or the first entry if none is
     * flagged, and the entry after it (wrapping) as next; a null or empty list clears both.
     */
    public void defaultCode() {
        if (qrcodes == null || qrcodes.isEmpty()) {
            mNowCode = null;
            mNextCode = null;
            return;
        }
        int index = 0;
        int size = qrcodes.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals("1", qrcodes.get(i).defaultFlag)) {
                //检索到默认支付码
                mNowCode = qrcodes.get(i);
                index = i;
                break;
            }
        }
        if (mNowCode == null) {
            //默认第一个
            mNowCode = qrcodes.get(index);
        }
        // Example: with three codes and the default at index 2, the next index is (2+1)%3 = 0;
        // with a single code, next is the same object as current.
        int nextIndex = (index + 1) % size;
        mNextCode = qrcodes.get(nextIndex);
    }

    /**
     * Makes next the current code and picks the one after it, returning the new pair. It returns
     * null when nothing is current, or when current and next are the same object, which is the
     * single-code case after defaultCode.
     */
    public Pair<Codes, Codes> nextCode() {
        if (mNowCode != null && mNowCode != mNextCode) {
            mNowCode = mNextCode;
            // Codes does not override equals, so indexOf finds the entry by identity, and
            // mNextCode must be an object taken from qrcodes.
            int index =  qrcodes.indexOf(mNextCode);
            int size = qrcodes.size();
            int nextIndex = (index + 1) % size;
            mNextCode = qrcodes.get(nextIndex);
            return Pair.create(mNowCode, mNextCode);
        }
        return null;
    }

    public List<Codes> getQrcodes() {
        return qrcodes;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBookNo() {
        return bookNo;
    }

    public String getOilcardType() {
        return oilcardType;
    }

    public String getOilcardName() {
        return oilcardName;
    }

    public String getOilcardMoney() {
        return TextUtils.isEmpty(oilcardMoney) ? "0" : oilcardMoney;
    }

    public String getIsLastestPayment() {
        return isLastestPayment;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setQrcodes(List<Codes> qrcodes) {
        this.qrcodes = qrcodes;
    }

    /**
     * One payment code option; defaultFlag "1" marks the entry defaultCode starts from.
     */
    public static class Codes {

        /**
         * openid,unionPay 缺省为unionpay
         */
        public String qrType;
        /**
         * 是否默认
         */
        public String defaultFlag;
        /**
         * 支付码desc
         */
        public String qrDesc;

        public String businessCode;

        public String gasStationHint;

    }


}
