/*
 * Opens the breach main React page "OrderViolateMainPage" through the router with no "data"
 * parameter. The Fragment and Activity overloads send identical parameters, so the caller type
 * does not change the outcome.
 */
package com.zalravo.plugin.order.violate;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalravo.comm.utils.RouterUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderViolateMainActivity {

    public static void start(Fragment fragment) {
        Map<String , Object > params = new HashMap<>();
        params.put("page" , "OrderViolateMainPage");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }

    public static void start(Activity activity) {
        Map<String , Object > params = new HashMap<>();
        params.put("page" , "OrderViolateMainPage");
        RouterUtils.skipRouter("zczy://driver/react/page" , params);
    }
}
