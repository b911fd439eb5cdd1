/*
 * Defines a fixed set of sixteen reminder categories, each with a string code, a display title and
 * a mutable count bSize filled by TransportReminderModel. fromCode and fromDescription scan
 * values() in declaration order and return the first match, or null when nothing matches.
 */
package com.zalravo.reminder.req

import android.text.TextUtils

/**
 * bSize is a var on a singleton constant. It starts null, and any value written stays visible to
 * every reader until it is overwritten.
 */
enum class RemindConfEnum(val bCode: String, val bTitle: String, var bSize: String? = null) {
    ZHAI_PAI_WU_CHE_LIANG_DING_WEI("1", "摘牌无车辆定位"),
    QI_YUN_DI_BU_FU("2", "启运地不符"),
    MU_DI_DI_BU_FU("3", "目的地不符"),
    FA_HUO_WU_CHE_LIANG_DING_WEI("4", "发货无车辆定位"),
    WEI_AN_SHI_FA_HUO_QUE_REN("5", "未按时发货确认"),
    WEI_AN_SHI_SHOU_HUO_QUE_REN("6", "未按时收货确认"),
    ZAI_TU_WU_DING_WEI("7", "在途无定位"),
    PIAN_LI_LU_XIAN("8", "偏离路线"),
    TING_LIU_WEI_XING_SHI("9", "停留未行驶"),
    SHE_BEI_LI_XIAN_YU_JING("10", "设备离线预警"),
    REN_CHE_DING_WEI_PIAN_YI_ZAI_TU("11", "人车定位偏移-在途"),
    REN_CHE_DING_WEI_PIAN_YI_FA_HUO("12", "人车定位偏离-发货"),
    REN_CHE_DING_WEI_PIAN_YI_SHOU_HUO("13", "人车定位偏离-收货"),
    LENG_YAN_WEN_DU_YI_CHANG("14", "冷运温度异常"),
    LENG_YAN_SHI_DU_YI_CHANG("15", "冷运湿度异常"),
    LENG_YAN_SHE_BEI_LI_XIAN("16", "冷运设备离线");


    companion object {
        fun fromCode(bCode: String): RemindConfEnum? {
            for (rce in values()) {
                if (TextUtils.equals(rce.bCode, bCode)) {
                    return rce
                }
            }
            return null
        }

        fun fromDescription(bTitle: String): RemindConfEnum? {
            for (rce in values()) {
                if (TextUtils.equals(rce.bTitle, bTitle)) {
                    return rce
                }
            }
            return null
        }

        /**
         * Builds a new list on each call, but the elements are the shared constants, so their
         * bSize values are shared rather than copied.
         */
        fun getAllList(): List<RemindConfEnum> {
            return values().toList()
        }
    }
}
