/*
 * Opens the breach application list as the React Native page "OrderViolateListPage" through the
 * plugin server returned by AMainServer.getPluginServer(). Both overloads serialize their ids into
 * one JSON string, which is passed as the page's startup data. The longer overload adds sourceId
 * and consignorUserId.
 */
package com.zalravo.plugin.order.violate;

import android.content.Context;

import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderViolateListActivity {

    /**
     * 违约申请列表页面
     * @param orderId
     */
    public static void startContentUI(Context mContext , String orderId) {
        // The given Context is passed straight to openReactNativeActivity, which starts the page
        // from it.
        AMainServer pluginServer = AMainServer.getPluginServer();
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        pluginServer.openReactNativeActivity(mContext, "OrderViolateListPage" , JsonUtil.toJson(map));
    }


    /**
     * 违约申请列表页面
     * @param orderId
     * @param sourceId
     * @param consignorUserId
     */
    public static void startContentUI(Context mContext , String orderId , String sourceId , String consignorUserId) {
        AMainServer pluginServer = AMainServer.getPluginServer();
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        map.put("sourceId" , sourceId);
        map.put("consignorUserId" , consignorUserId);
        pluginServer.openReactNativeActivity(mContext, "OrderViolateListPage" , JsonUtil.toJson(map));
    }
}
