package com.drasazo.zhwl_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasazo.zhwl_android.AppContext;

/**
 * 发货密码输错锁定：某运单连续输错 5 次后记下时间，24 小时内不能再确认发货。
 */
public class ZHWLGoodsAccessUtils {

    private static final String SP_NAME = "zhwl_goods_access";
    /**
     * 24 hours in milliseconds, 86,400,000.
     */
    private static final long LOCK_TIME = 24 * 60 * 60 * 1000L;

    private static SharedPreferences sp() {
        return AppContext.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 记下锁定时间 */
    public static void saveTimeError(String orderNo) {
        // Keyed by order number, so each order is locked on its own; a new call restarts the 24
        // hours.
        sp().edit().putLong(orderNo, System.currentTimeMillis()).commit();
    }

    /** 未锁定或锁定已过期 */
    public static boolean isHaveAccess(String orderNo) {
        long lockTime = sp().getLong(orderNo, 0L);
        // 0 means never locked; access returns only once strictly more than 24 hours have passed.
        return lockTime == 0L || System.currentTimeMillis() - lockTime > LOCK_TIME;
    }
}
