/*
 * Opens the shipper freight coupon picker through the order plugin server. It passes the order id,
 * the two amounts, the coupon ids already chosen and a force-pay flag, then returns the chosen
 * coupon as JSON through a callback. Nothing opens if the server is unavailable.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.JsonUtil;

import java.util.HashMap;

/**
 *货主运费券
 */

public class UIOpenShipmentCoupon extends UIAction {
    private final static int REQUEST_CODE_YH_CODE = 10007;
    Callback callback;
    String orderId;
    String pbCarrierMoney;
    String serverMoney;
    String userCouponIds;
    /**
     * Defaults to an empty string, while the other parameters stay null until they are set.
     */
    String forcePayFlag = "";

    public UIOpenShipmentCoupon(ReactApplicationContext context) {
        super(context, REQUEST_CODE_YH_CODE);
    }

    public UIOpenShipmentCoupon setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIOpenShipmentCoupon setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UIOpenShipmentCoupon setPbCarrierMoney(String pbCarrierMoney) {
        this.pbCarrierMoney = pbCarrierMoney;
        return this;
    }

    public UIOpenShipmentCoupon setServerMoney(String serverMoney) {
        this.serverMoney = serverMoney;
        return this;
    }

    public UIOpenShipmentCoupon setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
        return this;
    }

    public UIOpenShipmentCoupon setForcePayFlag(String forcePayFlag) {
        this.forcePayFlag = forcePayFlag;
        return this;
    }

    @Override
    public void action() {
        AOrderServer aOrderServer = AOrderServer.getPluginServer();
        if (aOrderServer != null) {
            // Every value is forwarded as an unparsed string; this class does no arithmetic on the
            // amounts.
            aOrderServer.openShipmentsCouponActivity(getCurrentActivity(), orderId, pbCarrierMoney, serverMoney, userCouponIds, forcePayFlag, REQUEST_CODE_YH_CODE);
        }

    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String id = data.getStringExtra("ID");
                HashMap<String, Object> map = new HashMap<>(2);
                // An empty ID means no coupon was chosen, so the JSON holds userCouponIds as ""
                // and has no couponMoney key.
                if (TextUtils.isEmpty(id)) {
                    map.put("userCouponIds", "");
                } else {
                    // MONEY defaults to 0 when it is missing; for example, ID "12" with no MONEY
                    // gives userCouponIds "12" and couponMoney 0.
                    Double money = data.getDoubleExtra("MONEY", 0d);
                    map.put("userCouponIds", id);
                    map.put("couponMoney", money);
                }
                callback.invoke(200, JsonUtil.toJson(map));
            } else {
                // Cancel or any other result code gives -1 with "{}".
                callback.invoke(-1, "{}");
            }
            this.callback = null;
        }

    }
}
