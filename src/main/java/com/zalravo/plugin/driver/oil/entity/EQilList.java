/*
 * Server response listing a user's oil cards, along with the total available money, a
 * station-support hint and the QR refresh time. handData must be called after the object is filled
 * and before the card getters are read. It moves up to three special cards out of cardList into
 * their own fields and drops type "1" cards with no positive balance. After that, getCradList
 * holds only the remaining cards.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * 油卡列表对象
 */
public class EQilList extends ResultData {

    /**
     * 可用加油金额
     */
    String zczyOilTotalMoney;

    /**
     * 是否支持当前加油站, 1-支持, 0-不支持
     */
    String gasStationHint;

    public String getGasStationHint() {
        return gasStationHint;
    }

    /**
     * 二维码过期时间
     */
    int qrfreshTime;

    /**
     * 油卡类型为3的油卡
     */
    EOilCrad dedaOil;
    /**
     * 后台自动生成的虚拟油卡
     */
    EOilCrad zsyOil;

    /**
     * 虚拟油卡
     */
    EOilCrad ztuanOil;


    /**
     * With a null or empty cardList it returns at once, leaving all three special-card fields
     * null.
     */
    public void handData() {
        if (cardList == null || cardList.isEmpty()) {
            return;
        }

        // 从列表中拆出特殊油卡，并移除无余额的车队卡
        {
            // Walks backwards so remove(i) doesn't shift unvisited items. If several cards match
            // one rule, the one earliest in the list wins because it is assigned last.
            for (int i = cardList.size() - 1; i >= 0; i--) {
                EOilCrad item = cardList.get(i);
                if (TextUtils.equals("3", item.getOilcardType())) {
                    dedaOil = item;
                    cardList.remove(i);
                    continue;
                }

                // Business codes are trimmed before the exact comparison, and each matched card
                // leaves through continue, so the later checks never see it.
                if (!TextUtils.isEmpty(item.getBusinessCode()) && item.getBusinessCode().trim().equals("5602:TRDCARD:5600000070")) {
                    zsyOil = item;
                    cardList.remove(i);
                    continue;
                }

                if (!TextUtils.isEmpty(item.getBusinessCode()) && item.getBusinessCode().trim().equals("5602:TRDCARD:5600000062")) {
                    ztuanOil = item;
                    cardList.remove(i);
                    continue;
                }

                // A type "1" card with balance "0" or "-12.5" is removed, while "30" stays. A
                // non-numeric balance makes Double.valueOf throw NumberFormatException out of
                // handData.
                if (TextUtils.equals("1", item.getOilcardType()) && (TextUtils.isEmpty(item.getOilcardMoney()) || Double.valueOf(item.getOilcardMoney()) <= 0)) {
                    cardList.remove(i);
                }
            }
        }
    }

    /**
     * 账簿列表
     */
    List<EOilCrad> cardList;

    /**
     * 虚拟油卡
     */
    public EOilCrad getZtuanOil() {
        return ztuanOil;
    }

    /**
     * 后台自动生成的油卡
     */
    public EOilCrad getZsyOil() {
        return zsyOil;
    }

    public void setZsyOil(EOilCrad zsyOil) {
        this.zsyOil = zsyOil;
    }

    /**
     * 油卡类型为3的油卡
     */
    public EOilCrad getDedaOil() {
        return dedaOil;
    }

    public int getQrfreshTime() {
        return qrfreshTime;
    }

    public List<EOilCrad> getCradList() {
        return cardList;
    }

    //兼容0处理
    public String getZczyOilTotalMoney() {
        return TextUtils.isEmpty(zczyOilTotalMoney) ? "0" : zczyOilTotalMoney;
    }


}
