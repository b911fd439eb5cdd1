package com.zalravo.mileage;

import android.app.Activity;

import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity;

import java.util.List;

/**
 * 里程计算选择起始地/目的地：与货源路线同一选择页面，结果用 {@link #obtainResult} 读取
 */
public class RouteChoosePathActivity extends OrderRouteChoosePathActivity {

    /**
     * @param type "1" 起始地，"2" 目的地；两者打开同一选择页面
     */
    public static void start(Activity context, String titleString, List<ECityAddress> selectData, boolean isMultiple, String type, int requestCode) {
        OrderRouteChoosePathActivity.start(context, titleString, selectData, isMultiple, requestCode);
    }
}
