package com.zalravo.plugin.order.violate;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderViolateAddActivity {

    /**
     * 新增违约申请页面
     * @param activity
     * @param orderId
     * @param sourceId
     * @param consignorUserId
     */
    public static void startContentUI(Activity activity , String orderId , int requestCode , String sourceId , String consignorUserId) {
        // Keys in this map become the JSON object the React page reads, so renaming a key breaks
        // that page's lookup of the value.
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        map.put("sourceId" , sourceId);
        map.put("consignorUserId" , consignorUserId);

        Map<String , Object > params = new HashMap<>();
        // The whole payload travels as one JSON string under "data" rather than as separate router
        // parameters. For example, orderId "A1", sourceId "S9" and consignorUserId "U3" become a
        // single object holding those three keys. HashMap gives no fixed key order.
        params.put("data" , com.zalravo.comm.utils.JsonUtil.toJson(map));
        params.put("page" , "BreachStartAfter30Mins");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }


    /**
     * 新增违约申请页面
     * @param fragment
     * @param orderId
     */
    public static void startContentUI(Fragment fragment , String orderId , int requestCode) {
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        Map<String , Object > params = new HashMap<>();
        params.put("data" , com.zalravo.comm.utils.JsonUtil.toJson(map));
        params.put("page" , "BreachStartAfter30Mins");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }


    /**
     * 新增违约申请页面
     * @param fragment
     * @param orderId
     * @param isZeroAssumeChild true：用于零担子运单,false：非零担子运单
     */
    public static void startContentUI(Fragment fragment , String orderId, boolean isZeroAssumeChild, int requestCode) {
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        // This overload sends only isZeroAssumeChild. The isZeroAssume key is absent here, unlike
        // the overload below.
        map.put("isZeroAssumeChild" , isZeroAssumeChild);
        Map<String , Object > params = new HashMap<>();
        params.put("data" , com.zalravo.comm.utils.JsonUtil.toJson(map));
        params.put("page" , "BreachStartAfter30Mins");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }

    /**
     * 新增违约申请页面
     * @param fragment
     * @param orderId
     * @param isZeroAssume true：标识子运单,false：非零担的标识
     * @param isZeroAssumeChild true：子运单,false：非子运单
     */
    public static void startContentUI(Fragment fragment , String orderId, boolean isZeroAssume, boolean isZeroAssumeChild, int requestCode) {
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        // Both flags go out as separate keys. Per the parameter docs, one marks the
        // less-than-truckload order and the other marks the child order.
        map.put("isZeroAssume" , isZeroAssume);
        map.put("isZeroAssumeChild" , isZeroAssumeChild);
        Map<String , Object > params = new HashMap<>();
        params.put("data" , com.zalravo.comm.utils.JsonUtil.toJson(map));
        params.put("page" , "BreachStartAfter30Mins");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }


    /**
     * 新增违约申请页面
     * @param fragment
     * @param orderId
     * @param sourceId
     * @param consignorUserId
     */
    public static void startContentUI(Fragment fragment , String orderId , int requestCode , String sourceId , String consignorUserId) {
        Map<String , Object > map = new HashMap<>();
        map.put("orderId" , orderId);
        map.put("sourceId" , sourceId);
        map.put("consignorUserId" , consignorUserId);
        Map<String , Object > params = new HashMap<>();
        params.put("data" , com.zalravo.comm.utils.JsonUtil.toJson(map));
        params.put("page" , "BreachStartAfter30Mins");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }
}
