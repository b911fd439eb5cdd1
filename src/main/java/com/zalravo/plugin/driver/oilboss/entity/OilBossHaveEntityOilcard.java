package com.zalravo.plugin.driver.oilboss.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 是否有托管油卡：有时显示“托管油卡”菜单
 */
public class OilBossHaveEntityOilcard extends ResultData {

    /**
     * 1：有托管卡
     */
    String isHaveEntityOilCard;

    public boolean showMenu() {
        // Only the exact string "1" shows the menu. Null or any other value hides it.
        return TextUtils.equals("1", isHaveEntityOilCard);
    }
}
